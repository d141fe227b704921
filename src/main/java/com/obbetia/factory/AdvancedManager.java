/*
 * Handles the factory menu's MAC address and log capture settings, passing hardware work to
 * TvManager and storage of settings to Utils. The log position and the log on/off flag are stored
 * as strings through Utils under the Context given at construction. Turning logging on kills any
 * running logcat and starts a new root logcat that writes to the file name Utils reports. Changing
 * the position while logging is on runs that restart again, so the capture continues with whatever
 * file name Utils then gives.
 */
package com.obbetia.factory;

import android.content.Context;
import android.util.Log;

import com.tianci.plugins.factory.BaseAdvancedManager;
import com.tianci.plugins.factory.Defines;

public class AdvancedManager extends BaseAdvancedManager
{
    private Context mContext = null;
    private TvManager mTvManager = null;

    public AdvancedManager(Context context, TvManager tvManager){
        mContext = context;
        mTvManager = tvManager;
    }
    
    /*
     *  @return
     *      "11:22:33:44:55:66"
     */
    @Override
    public String getMacAddress(){
        // Utils gives the address with dots as separators; a null from it is passed back
        // unchanged.
        String macAddress = Utils.getEthMacInfo();
        if(null == macAddress)
            return null;

        // For example "11.22.33.44.55.66" becomes "11:22:33:44:55:66".
        return macAddress.replace('.', ':');
    }
    
    /* 
     * @param
     *      "11:22:33:44:55:66"
     *  @return
     *      true
     * 
     */
    @Override
    public boolean setMacAddress(String macAddress){
        // Each group sits at offset 0, 3, 6, 9, 12 or 15, and the separator character after it is
        // never read, so any one-character separator works. Input shorter than 17 characters
        // throws StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
        byte macBytes[] = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        int index = 0;
        for(int i = 0; i < 6; i++,index += 3) {
            // A group of "aa" parses to 170 and casts to the byte -86, which keeps the same bit
            // pattern.
            macBytes[i] = (byte)(Integer.parseInt(macAddress.substring(index, index + 2), 16) & 0xff);
        }
        // True is returned whatever TvManager does, as long as parsing succeeded.
        mTvManager.setMacAddress(macBytes);
        return true;
    }

    /*
     * @return
     *      emmc or udisc
     */
    @Override
    public Defines.EnumSaveLogPosition getSaveLogPosition(){
        String logSavePosition = Utils.getSaveLogPosition(mContext);
        // Any other stored value, null included, is reported as USB.
        if("emmc".equals(logSavePosition)){
            return Defines.EnumSaveLogPosition.EMMC;
        }
        return Defines.EnumSaveLogPosition.USB;
    }
    
    /* 
     * @param
     *      emmc or udisc
     *  @return
     *      true: success
     *      false:fail
     * 
     */
    @Override
    public boolean setSaveLogPosition(Defines.EnumSaveLogPosition pos){
        boolean result;
        // Every value except EMMC, null included, is stored as "usb".
        if(pos == Defines.EnumSaveLogPosition.EMMC){
            result = Utils.setSaveLogPosition(mContext, "emmc");
        }
        else{
            result = Utils.setSaveLogPosition(mContext, "usb");
        }

        // When logging is already on, it is switched on again so that logcat restarts. The result
        // of that restart replaces the result of storing the position.
        if(getSaveLogOnOff() == Defines.EnumOnOff.E_ON){
            return setSaveLogOnOff(Defines.EnumOnOff.E_ON);
        }
        return result;
    }
    
    @Override
    public Defines.EnumOnOff getSaveLogOnOff(){
        String logStatus = Utils.getSaveLogStatus(mContext);
        if("true".equals(logStatus)){
            return Defines.EnumOnOff.E_ON;
        }
        return Defines.EnumOnOff.E_OFF;
    }
    
    @Override
    public boolean setSaveLogOnOff(Defines.EnumOnOff onoff)
    {
        if(onoff == Defines.EnumOnOff.E_ON){
            // With no file name there is nothing to write to, so nothing is killed or started and
            // the stored flag stays as it was.
            final String logFileName = Utils.getLogFileName(mContext);
            if(logFileName == null){
                return false;
            }
            
            // The two root commands run on a new thread, so the caller does not wait for them. The
            // kill comes first so that only one logcat writes at a time.
            Thread t = new Thread() {
                    @Override 
                    public void run() { 
                        try{
                            String cmd = "busybox killall -9 logcat";
                            Log.i("SkyFactory", " cmd: " + cmd);
                            mTvManager.execRootCmd(cmd);
                            // The trailing "&" puts logcat in the background, so the root command
                            // returns while capture goes on.
                            cmd = "logcat -v time -f " + logFileName + " 2>&1 &";
                            Log.i("SkyFactory", " cmd: " + cmd);
                            mTvManager.execRootCmd(cmd);
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
            } }; 

            t.start();
            // The flag is stored before the thread has run, so a true result does not mean logcat
            // has started.
            return Utils.setSaveLogStatus(mContext, "true");
        }

        // Turning off runs on the calling thread and stops logcat before the sync, which flushes
        // what it wrote to storage.
        String cmd = "busybox killall -9 logcat";
        Log.i("SkyFactory", " cmd: " + cmd);
        mTvManager.execRootCmd(cmd);
        cmd = "sync";
        Log.i("SkyFactory", " cmd: " + cmd);
        mTvManager.execRootCmd(cmd);
        return Utils.setSaveLogStatus(mContext, "false");
    }
    
    @Override
    public boolean cleanSavedLogFile()
    {
        try{
            // Exceptions are only printed, so this returns true even when the delete failed.
            String cmd = "busybox rm -f /data/misc/SkyLog_*";
            Log.i("SkyFactory", " cmd: " + cmd);
            mTvManager.execRootCmd(cmd);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return true;
    }
}
