/*
 * Declares time-shift control: start, pause, resume, play, stop and fast-play mode, each returning
 * a boolean. It also covers checking and initialising a disk partition for time-shift use.
 */
package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_PVR_OR_TIME_SHIFT_STATUS;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_TIME_SHIFT_INIT_MODE;
import Brinovia.Tv.Service.UsbDeviceManager.DiskPartition;

public interface IPvr {

    boolean startTimeShift();

    boolean pauseTimeShift();

    boolean resumeTimeShift();

    boolean stopTimeShift();

    boolean playTimeShift();

    boolean setTimeShiftFastPlayMode(EN_PVR_OR_TIME_SHIFT_STATUS iPlayMode);

    boolean isPartitionInitByTimeShift(DiskPartition dp);

    boolean initTimeShiftPartition(DiskPartition dp, EN_TIME_SHIFT_INIT_MODE initMode);

}
