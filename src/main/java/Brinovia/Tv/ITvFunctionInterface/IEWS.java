/*
 * Declares EWS monitoring keyed by a byte type, plus reconnecting and muting or restoring stream
 * sound.
 */
package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.EWSManager.EwsInfo;

public interface IEWS {

    void createMonitorInst(byte ewsType);

    EwsInfo getEWSInfo(byte ewsType);

    void reconnectEws();

    void muteStreamSound();

    void recoverStreamSound();
}
