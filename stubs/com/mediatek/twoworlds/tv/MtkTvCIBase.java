/*
 * Stand-in for the TV platform's MtkTvCIBase: one CI slot in memory. The card's name, whether the
 * slot is active and its profile language; the answers given to its MMI menus and enquiries (by
 * MMI id), the PIN code, the CAM scan switch, whether the MMI is open, and the CI+ key (present or
 * erased). The ids of the current menu and enquiry and the card's PIN capabilities are static, as
 * the card reports them.
 */
package com.mediatek.twoworlds.tv;

import java.util.HashMap;
import java.util.Map;

public class MtkTvCIBase {
    static int sMenuListId;
    static int sEnqId;
    static int sCamPinCaps;

    String mCamName = "";
    boolean mSlotActive;
    String mProfileLangCode = "";
    final Map<Integer, Integer> mMenuAnswers = new HashMap<>();
    final Map<Integer, String> mEnqAnswers = new HashMap<>();
    String mPinCode;
    boolean mCamScanRunning;
    boolean mMMIOpen;
    boolean mCIKeyPresent;

    public static int getMenuListID() {
        return sMenuListId;
    }

    public static int getEnqID() {
        return sEnqId;
    }

    public static int getCamPinCaps() {
        return sCamPinCaps;
    }

    /** Plays the card's part: a CAM inserted in this slot, with its name and profile language. */
    public void insertCam(String camName, String profileLangCode) {
        mCamName = camName;
        mProfileLangCode = profileLangCode;
        mSlotActive = true;
    }

    public String getCamName() {
        return mCamName;
    }

    public boolean getSlotActive() {
        return mSlotActive;
    }

    public String getProfileISO639LangCode() {
        return mProfileLangCode;
    }

    public int setMenuAnswer(int mmiId, int answer) {
        mMenuAnswers.put(mmiId, answer);
        return 0;
    }

    /** Keeps the answer text under the MMI id. */
    public int setEnqAnswer(int mmiId, int answerId, String answer) {
        mEnqAnswers.put(mmiId, answer);
        return 0;
    }

    public int enterMMI() {
        mMMIOpen = true;
        return 0;
    }

    public int setMMIClose() {
        mMMIOpen = false;
        return 0;
    }

    public int setMMICloseDone() {
        mMMIOpen = false;
        return 0;
    }

    public int setCamPinCode(String code) {
        mPinCode = code;
        return 0;
    }

    public int startCamScan(boolean run) {
        mCamScanRunning = run;
        return 0;
    }

    /** "Y" while a CI+ key is present, "N" otherwise. */
    public String getCIKeyinfo() {
        return mCIKeyPresent ? "Y" : "N";
    }

    public int updateCIKey() {
        mCIKeyPresent = true;
        return 0;
    }

    /** -1 when there is no key to erase. */
    public int eraseCIKey() {
        if (!mCIKeyPresent) {
            return -1;
        }
        mCIKeyPresent = false;
        return 0;
    }
}
