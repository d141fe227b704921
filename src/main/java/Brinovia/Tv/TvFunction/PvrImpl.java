/*
 * Adapts the vendor timeshift engine to IPvr, so timeshift can be set up, checked, controlled and
 * sped up on a USB partition. A partition counts as prepared when the two timeshift files exist
 * under its mount point. initTimeShiftPartition registers a buffer size there. The play controls
 * then forward to MtkTvTimeshift. Fast-play requests are first translated from this program's
 * status enum to a vendor speed.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.IPvr;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_PVR_OR_TIME_SHIFT_STATUS;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_TIME_SHIFT_INIT_MODE;
import Brinovia.Tv.Service.UsbDeviceManager.DiskPartition;

import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvTimeshift;
import com.mediatek.twoworlds.tv.MtkTvTimeshiftBase;

import java.io.File;

public class PvrImpl implements IPvr {

    /**
     * The field is static, so every new PvrImpl reassigns the single shared reference that all
     * instances use.
     */
    private static MtkTvTimeshift mtkTvTimeshift;

    public PvrImpl() {
        mtkTvTimeshift = MtkTvTimeshift.getInstance();
    }

    @Override
    public boolean isPartitionInitByTimeShift(DiskPartition diskPartition) {
        File dataFile = new File(diskPartition.getMountPoint()+"/tshift/tshift_data.bin");
        File metaFile = new File(diskPartition.getMountPoint()+"/tshift/tshift_meta.bin");
        // Both the data file and the meta file have to exist; a partition with only one of them is
        // reported as not initialised.
        return dataFile.exists() && metaFile.exists();
    }

    @Override
    public boolean startTimeShift() {
        // Only a return code of exactly 0 counts as success.
        return mtkTvTimeshift.start() == 0;
    }

    @Override
    public boolean stopTimeShift() {
        return mtkTvTimeshift.stop() == 0;
    }

    @Override
    public boolean pauseTimeShift() {
        // The vendor result is only logged and true is returned regardless of outcome; play and
        // resume below follow the same pattern.
        Log.d("Brinovia", "stopTimeShift: "  + mtkTvTimeshift.setPlaybackPause());
        return true;
    }

    @Override
    public boolean playTimeShift() {
        Log.d("Brinovia", "playTimeShift: "  + mtkTvTimeshift.play());
        return true;
    }

    @Override
    public boolean resumeTimeShift() {
        Log.d("Brinovia", "resumeTimeShift: "  + mtkTvTimeshift.setPlaybackResume());
        return true;
    }

    @Override
    public boolean initTimeShiftPartition(DiskPartition diskPartition, EN_TIME_SHIFT_INIT_MODE initMode) {
        int capInMbs = initMode.getSizeMb();
        // The size in megabytes is widened to bytes with long arithmetic so large buffers do not
        // overflow int: 4096 MB becomes 4096 * 1024 * 1024 = 4294967296 bytes, which is beyond int
        // range.
        int result =  mtkTvTimeshift.registerDevice(diskPartition.getMountPoint() + "/", capInMbs * 1024L * 1024L);
        // Any non-negative result counts as success.
        return result >= 0;
    }

    @Override
    public boolean setTimeShiftFastPlayMode(EN_PVR_OR_TIME_SHIFT_STATUS status) {
        MtkTvTimeshiftBase.TimeshiftPlaybackSpeed speed = skyStatus2mtkStatus(status);
        // Statuses with no speed mapping return false without calling the engine.
        if(speed!=null) {
            Log.d("Brinovia", "setTimeShiftFastPlayMode: " + mtkTvTimeshift.setPlaybackSpeed(speed));
            return true;
        }else {
            return false;
        }
    }

    /**
     * Maps forward and backward statuses at 1x, 2x, 4x, 8x, 16x and 32x to the matching vendor
     * speed. Any other status gives null.
     */
    private MtkTvTimeshiftBase.TimeshiftPlaybackSpeed skyStatus2mtkStatus(EN_PVR_OR_TIME_SHIFT_STATUS status){
        switch(status) {
            case E_FAST_FORWARD_X2:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_2X;
            case E_FAST_FORWARD_X4:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_4X;
            case E_FAST_FORWARD_X8:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_8X;
            case E_FAST_FORWARD_X16:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_16X;
            case E_FAST_FORWARD_X32:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_32X;
            case E_FAST_BACKWARD_X2:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_2X;
            case E_FAST_BACKWARD_X4:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_4X;
            case E_FAST_BACKWARD_X8:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_8X;
            case E_FAST_BACKWARD_X16:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_16X;
            case E_FAST_BACKWARD_X32:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_32X;
            case E_FAST_BACKWARD:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_1X;
            case E_FAST_FORWARD:
                return MtkTvTimeshiftBase.TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_1X;
            default:
                return null;
        }
    }

}
