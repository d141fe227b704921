/*
 * Adapts the MediaTek EWS interface to the app's EwsInfo model as a lazily created singleton over
 * one shared MtkTvEWSPABase. A monitor instance is created for an id, and getEWSInfo then reads
 * that instance and copies its data field by field into app-side EwsInfo and TmdwInfoMsg objects.
 * reconnectEws rebuilds instance 0, and the two sound methods write a pair of values to the Linux
 * side through MtkTvConfig.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.IEWS;
import Brinovia.Tv.Service.EWSManager.EwsInfo;
import Brinovia.Tv.Service.EWSManager.TmdwInfoMsg;

import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvEWSPABase;

import java.util.Arrays;

public class EWSImpl implements IEWS {
    private static EWSImpl mInstance;
    /**
     * Static and created once by the first constructor run, so every call on the singleton uses
     * the same native object.
     */
    private static MtkTvEWSPABase mMtkTvEWSPABase;

    public static EWSImpl getInstance() {
        if (mInstance == null) {
            mInstance = new EWSImpl();
        }
        return mInstance;
    }

    private EWSImpl() {
        if (mMtkTvEWSPABase == null) {
            mMtkTvEWSPABase = new MtkTvEWSPABase();
        }
    }

    public void createMonitorInst(byte inst) {
        mMtkTvEWSPABase.createMonitorInst(inst);
    }

    /**
     * Returns null when the native side has no info for inst; the EwsInfo built just before is
     * then discarded.
     */
    public EwsInfo getEWSInfo(byte inst) {
        EwsInfo ewsInfo = new EwsInfo();
        MtkTvEWSPABase.EwsInfo baseEwsInfo = mMtkTvEWSPABase.getEWSInfo(inst);
        if (baseEwsInfo == null) {
            return null;
        }
        ewsInfo.disasterCode = baseEwsInfo.disasterCode;
        ewsInfo.charInfoMsgNum = baseEwsInfo.charInfoMsgNum;
        ewsInfo.locationTypeCode = baseEwsInfo.locationTypeCode;
        ewsInfo.authority = baseEwsInfo.authority;
        // locationCode gets a new array of the same length, while the other fields are assigned
        // directly.
        ewsInfo.locationCode = Arrays.copyOf(baseEwsInfo.locationCode, baseEwsInfo.locationCode.length);
        ewsInfo.charDisasterCodeLen = baseEwsInfo.charDisasterCodeLen;
        ewsInfo.charDisasterDateLen = baseEwsInfo.charDisasterDateLen;
        ewsInfo.charDisasterPositionLen = baseEwsInfo.charDisasterPositionLen;
        ewsInfo.charDisasterCharactersticLen = baseEwsInfo.charDisasterCharactersticLen;
        ewsInfo.charLocationCodeLen = baseEwsInfo.charLocationCodeLen;
        ewsInfo.charDisasterCode = baseEwsInfo.charDisasterCode;
        ewsInfo.charDisasterDate = baseEwsInfo.charDisasterDate;
        ewsInfo.charDisasterPosition = baseEwsInfo.charDisasterPosition;
        ewsInfo.charDisasterCharacterstic = baseEwsInfo.charDisasterCharacterstic;
        ewsInfo.charLocationCode = baseEwsInfo.charLocationCode;
        // A null or zero-length message list leaves infoMsg null rather than an empty array;
        // otherwise each entry is rebuilt as a TmdwInfoMsg with its text and length.
        if (baseEwsInfo.infoMsg != null && baseEwsInfo.infoMsg.length > 0) {
            ewsInfo.infoMsg = new TmdwInfoMsg[baseEwsInfo.infoMsg.length];
            for (int i = 0; i < baseEwsInfo.infoMsg.length; i++) {
                ewsInfo.infoMsg[i] = new TmdwInfoMsg();
                ewsInfo.infoMsg[i].charInfoMsg = baseEwsInfo.infoMsg[i].charInfoMsg;
                ewsInfo.infoMsg[i].charInfoMsgLen = baseEwsInfo.infoMsg[i].charInfoMsgLen;
            }
        } else {
            ewsInfo.infoMsg = null;
        }
        return ewsInfo;
    }

    /**
     * Deletes and recreates monitor instance 0 only, whatever ids were earlier passed to
     * createMonitorInst.
     */
    public void reconnectEws() {
        mMtkTvEWSPABase.deleteMonitorInst((byte) 0);
        mMtkTvEWSPABase.createMonitorInst((byte) 0);
    }

    /**
     * Writes 0 under key 1, and recoverStreamSound writes 1 under the same key, so whichever of
     * the two runs last decides the value left in place.
     */
    public void muteStreamSound() {
        MtkTvConfig.getInstance().setAndroidWorldInfoToLinux(1, 0);
    }

    public void recoverStreamSound() {
        MtkTvConfig.getInstance().setAndroidWorldInfoToLinux(1, 1);
    }
}
