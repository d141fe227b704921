/*
 * Keeps in-memory caches of TV channels read from the MTK channel database, split by broadcast
 * type and medium, and deletes channels from that database by type. getChannelList fills the
 * caches lazily: when the requested cache is empty, updateChannelListFromMTK runs. It takes a
 * table ID from getSvl, which chooses it from the tuner source and CI+ settings. It fetches every
 * channel in that table through getChannelListByMaskFilter and sorts each channel into a list. The
 * sorting depends on the market region read once at construction: sa and na fill only the air and
 * cable lists, and other regions fill ATV, DVB-T and DVB-C. The cache lists are shared state
 * changed only inside methods synchronized on the single instance, and readers get copies.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;

import android.os.SystemProperties;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvChannelList;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.common.MtkTvChCommonBase;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance reached through getInstance; the constructor is private.
 */
public class MTKChannelsManager {
    private static final String TAG = "MTKChannelsManager";
    /*************************************************************************************************
     *     BRDCST TYPE     *
     ************************************************************************************************/
    public static final int BRDCST_TYPE_ANALOG = 1;
    /**
     * These codes and ANALOG above are matched against getBrdcstType(); ANALOG, DVB and DTMB pick
     * the cache list outside sa/na, and the others appear only in the delete calls.
     */
    public static final int BRDCST_TYPE_DVB = 2;
    public static final int BRDCST_TYPE_ATSC = 3;
    public static final int BRDCST_TYPE_SCTE = 4;
    public static final int BRDCST_TYPE_ISDB = 5;
    public static final int BRDCST_TYPE_FMRDO = 6;
    public static final int BRDCST_TYPE_DTMB = 7;
    public static final int BRDCST_TYPE_MHP = 8;

    /*************************************************************************************************
     *     BRDCST MEDIUM TYPE     *
     ************************************************************************************************/
    public static final int BRDCST_MEDIUM_DIG_TERRESTRIAL = 1;
    /**
     * These codes and DIG_TERRESTRIAL above are matched against getBrdcstMedium(); the sa/na
     * sorting groups 1 and 4 as air and 2 and 5 as cable, so satellite (3) channels land in no
     * list there.
     */
    public static final int BRDCST_MEDIUM_DIG_CABLE = 2;
    public static final int BRDCST_MEDIUM_DIG_SATELLITE = 3;
    public static final int BRDCST_MEDIUM_ANA_TERRESTRIAL = 4;
    public static final int BRDCST_MEDIUM_ANA_CABLE = 5;

    /*************************************************************************************************
     *     DB TABLE ID     *
     ************************************************************************************************/
    public static final int DB_AIR_OPTID   =   0;
    /**
     * Values repeat across the OPTID and SVLID groups (DB_AIR_SVLID and DB_CAB_OPTID are both 1),
     * so a number alone does not tell which group it belongs to; getSvl and cleanMTKChannelList
     * pass only SVLID values to the channel database.
     */
    public static final int DB_AIR_SVLID   =   1;
    public static final int DB_CAB_OPTID   =   1;
    public static final int DB_CAB_SVLID   =   2;
    public static final int DB_SAT_OPTID   =   2;
    public static final int DB_SAT_SVLID   =   3;
    public static final int DB_SAT_PRF_SVLID   =   4;
    public static final int DB_GENERAL_SAT_OPTID   =   3;
    public static final int DB_CI_PLUS_SVLID_AIR = 5;
    public static final int DB_CI_PLUS_SVLID_CAB = 6;
    public static final int DB_CI_PLUS_SVLID_SAT = 7;

    /**
     * volatile lets the unlocked first null check in getInstance see a fully built object.
     */
    private static volatile MTKChannelsManager instance = null;
    /**
     * Market region captured once by the constructor; later changes to the property are not seen
     * by the sorting or clearing code.
     */
    private String region = "";

    /**
     * Each cache list is changed only inside synchronized methods; volatile covers just the field
     * reference, which is never reassigned.
     */
    private volatile List<MtkTvChannelInfoBase>  mMTKChannelsATV = new ArrayList<>();
    private volatile List<MtkTvChannelInfoBase>  mMTKChannelsDVBC = new ArrayList<>();
    private volatile List<MtkTvChannelInfoBase>  mMTKChannelsDVBT = new ArrayList<>();
    private volatile List<MtkTvChannelInfoBase>  mMTKChannelsAIR = new ArrayList<>();
    private volatile List<MtkTvChannelInfoBase>  mMTKChannelsCABLE = new ArrayList<>();

    /**
     * Static handle to the channel database, set by the constructor, so it is non-null once
     * getInstance has returned.
     */
    private static MtkTvChannelList mObj_MtkTvChannelList;

    /**
     * Returns the unique MTKChannelsManager object, creating it on first use.
     *
     * @return The unique MTKChannelsManager object.
     */
    public static MTKChannelsManager getInstance() {
        if (instance == null) {
            synchronized (MTKChannelsManager.class) {//有可能两个线程同时到这里，须得锁一次
                // Second check inside the lock: a thread that waited while another thread created
                // the instance must not replace it.
                if (instance == null)
                    instance = new MTKChannelsManager();
            }
        }
        return instance;
    }

    private MTKChannelsManager(){
        this.region = getRegion();

        // Get MtkTvChannelList Instance
        mObj_MtkTvChannelList = MtkTvChannelList.getInstance();
    }

    /**
     * Linear search over the copy returned by getChannelList, so it can trigger the same lazy
     * refill. Returns the first channel whose ID matches, or null when none does, including for
     * ALL, which gets an empty list.
     */
    public MtkTvChannelInfoBase getChannelByTypeAndId(EN_CHANNEL_LIST_TYPE listType, int chId)
    {
        List<MtkTvChannelInfoBase> ls = getChannelList(listType);
        for(MtkTvChannelInfoBase ch : ls)
        {
            // IDs are compared with ==, so if an ID repeats, the first match in cache order wins.
            if(ch.getChannelId() == chId)
            {
                Log.d(TAG, "getChannelByTypeAndId find channel Id:" + ch.getChannelId());
                return ch;
            }
        }
        return null;
    }

    /**
     * Returns a new list with the cached channels of one type, so callers can iterate or change it
     * without touching the cache. An empty cache triggers updateChannelListFromMTK, which rebuilds
     * all five lists. A type that stays empty after the refill, such as DVB-T in an sa/na region,
     * refetches on every call. ALL, or any type not listed, matches no branch and yields an empty
     * list.
     */
    public synchronized List<MtkTvChannelInfoBase> getChannelList(EN_CHANNEL_LIST_TYPE listType)
    {
        Log.d(TAG, "getChannelList start THREAD:" + Thread.currentThread().getName());
        long now = System.currentTimeMillis();
        List<MtkTvChannelInfoBase>  retChList = new ArrayList<MtkTvChannelInfoBase> ();

        if(listType == EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT)
        {
            if(mMTKChannelsDVBT.size() < 1)
            {
                Log.d(TAG, "getChannelList mMTKChannelsDVBT.size < 1, get from mtk");
                updateChannelListFromMTK();
            }
            // addAll copies references into the new list; the channel objects themselves are
            // shared with the cache.
            retChList.addAll(mMTKChannelsDVBT);
        }
        else if(listType == EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ATV)
        {
            if(mMTKChannelsATV.size() < 1)
            {
                Log.d(TAG, "getChannelList mMTKChannelsATV.size < 1, get from mtk");
                updateChannelListFromMTK();
            }
            retChList.addAll(mMTKChannelsATV);
        }
        else if(listType == EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBC)
        {
            if(mMTKChannelsDVBC.size() < 1)
            {
                Log.d(TAG, "getChannelList mMTKChannelsDVBC.size < 1, get from mtk");
                updateChannelListFromMTK();
            }
            retChList.addAll(mMTKChannelsDVBC);
        }
        else if(listType == EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_CABLE)
        {
            if(mMTKChannelsCABLE.size() < 1)
            {
                Log.d(TAG, "getChannelList mMTKChannelsCABLE.size < 1, get from mtk");
                updateChannelListFromMTK();
            }
            retChList.addAll(mMTKChannelsCABLE);
        }
        else if(listType == EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR)
        {
            if(mMTKChannelsAIR.size() < 1)
            {
                Log.d(TAG, "getChannelList mMTKChannelsAIR.size < 1, get from mtk");
                updateChannelListFromMTK();
            }
            retChList.addAll(mMTKChannelsAIR);
        }

        Log.d(TAG, "getChannelList return channels.size:" + retChList.size());
        Log.d(TAG, "getChannelList spend time:" + (System.currentTimeMillis() - now));
        return retChList;
    }

    /**
     * Runs only from getChannelList, with its lock held. It fetches every channel of the table
     * chosen by getSvl and puts each channel into at most one list; channels matching no rule are
     * dropped.
     */
    private void updateChannelListFromMTK()
    {
        long now = System.currentTimeMillis();
        Log.d(TAG, "updateChannelListFromMTK start Thread:" + Thread.currentThread().getName());
        List<MtkTvChannelInfoBase> chList =  getChannelListByMaskFilter(0, 0, MtkTvChCommonBase.SB_VNET_ALL, MtkTvChCommonBase.SB_VNET_ALL, 0);
        // Returning before the clear keeps whatever the other lists already hold when the fetch
        // gives nothing.
        if(chList == null || chList.size() < 1)
        {
            Log.e(TAG, "updateChannelListFromMTK chList.size < 1, return");
            return;
        }

        Log.d(TAG, "updateChannelListFromMTK chList.size=" + chList.size());
        // The refill rebuilds every list, so channels already held are not added twice.
        clearAllCacheChannelList();
        // filter
        for(MtkTvChannelInfoBase ch: chList)
        {
            // sa/na regions sort channels into air and cable lists by medium
            if(region.compareTo("sa") == 0 || region.compareTo("na") == 0)
            {
                // Air takes analog and digital terrestrial (medium 4 or 1) whatever the broadcast
                // type; cable takes medium 5 or 2.
                if(ch.getBrdcstMedium() == BRDCST_MEDIUM_ANA_TERRESTRIAL
                        || ch.getBrdcstMedium() == BRDCST_MEDIUM_DIG_TERRESTRIAL)
                {
                    Log.i(TAG, "updateChannelListFromMTK mMTKChannelsAIR add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                    mMTKChannelsAIR.add(ch);
                }
                else
                {
                    if(ch.getBrdcstMedium() == BRDCST_MEDIUM_ANA_CABLE
                            || ch.getBrdcstMedium() == BRDCST_MEDIUM_DIG_CABLE)
                    {
                        Log.i(TAG, "updateChannelListFromMTK mMTKChannelsCABLE add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                        mMTKChannelsCABLE.add(ch);
                    }
                }
            }
            else
            {
                // Analog channels go to ATV whatever their medium.
                if(ch.getBrdcstType() == BRDCST_TYPE_ANALOG)
                {
                    Log.i(TAG, "updateChannelListFromMTK mMTKChannelsATV add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                    mMTKChannelsATV.add(ch);
                }
                else if(ch.getBrdcstType() == BRDCST_TYPE_DVB)
                {
                    // DVB on digital terrestrial goes to DVB-T and DVB on digital cable goes to
                    // DVB-C; DVB satellite matches neither and is dropped.
                    if(ch.getBrdcstMedium() == BRDCST_MEDIUM_DIG_TERRESTRIAL)
                    {
                        Log.i(TAG, "updateChannelListFromMTK mMTKChannelsDVBT add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                        mMTKChannelsDVBT.add(ch);
                    }
                    else if(ch.getBrdcstMedium() == BRDCST_MEDIUM_DIG_CABLE)
                    {
                        Log.i(TAG, "updateChannelListFromMTK mMTKChannelsDVBC add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                        mMTKChannelsDVBC.add(ch);
                    }
                }
                else if(ch.getBrdcstType() == BRDCST_TYPE_DTMB)
                {
                    // DTMB terrestrial channels share the DVB-T list; DTMB on any other medium is
                    // dropped.
                    if(ch.getBrdcstMedium() == BRDCST_MEDIUM_DIG_TERRESTRIAL)
                    {
                        Log.i(TAG, "updateChannelListFromMTK mMTKChannelsDVBT add a channel Id:" + ch.getChannelId() + " name:" + ch.getServiceName());
                        mMTKChannelsDVBT.add(ch);
                    }
                }
            }
        }

        Log.d(TAG, "updateChannelListFromMTK end spend time:" + (System.currentTimeMillis() - now));
    }

    /**
     * Counts the channels in the current table that match the mask and value, then fetches up to
     * count of them starting at chId in direction dir. A count below 1 or above the total means
     * all: with count 0 and 120 channels, count becomes 120. A total of zero or less returns an
     * empty list without fetching.
     */
    private List<MtkTvChannelInfoBase> getChannelListByMaskFilter(int chId, int dir, int mask, int event, int count)
    {
        Log.d(TAG, "getChannelListByMaskFilter chId=" + chId + "  dir=" + dir + " mask=" + mask + " val=" + event + " count=" + count);
        List<MtkTvChannelInfoBase> chList = new ArrayList<MtkTvChannelInfoBase>();
        // DB Table Id
        int  svlId = getSvl();
        int chLen = mObj_MtkTvChannelList.getChannelCountByMask(svlId, mask, event);
        if (chLen <= 0) {
            Log.e(TAG, "getChannelListByMaskFilter chLen < 1, return");
            return chList;
        }
        else
        {
            if((count > chLen) || (count <1))
                count = chLen;
        }

        // The library result is returned as given; updateChannelListFromMTK checks it for null as
        // well as for empty.
        chList = mObj_MtkTvChannelList.getChannelListByMask(svlId, mask, event, dir, chId, count);

        return chList;

    }

    /**
     * Picks the service-list table ID from the tuner source: 0 or any unknown value gives air (1),
     * 1 gives cable (2), and 2 or 3 give satellite (3). A visible channel-list-type setting above
     * 0 switches to that source's CI+ table (5, 6 or 7). Otherwise, on satellite, a non-zero
     * preferred satellite gives 4. Example: source 1 with list type 2 visible gives 6.
     */
    private int getSvl()
    {
        // Get DB Table Id
        MtkTvConfig cfg = MtkTvConfig.getInstance();
        int tunerMode = cfg.getConfigValue("g_bs__bs_src");
        int chListTypeVisibility = cfg.isConfigVisible("g_misc__ch_list_type");
        // isConfigVisible reports 0 for a visible item, and only then is the list type read, so a
        // hidden setting leaves CI+ off.
        boolean chListTypeVisible = chListTypeVisibility == 0;
        boolean ciPlusListOn = false;
        int chListType = -1;
        // Every switch branch overwrites this initial value.
        int svlMode = MTKChannelsManager.DB_CAB_SVLID;

        if (chListTypeVisible) {
            chListType = cfg.getConfigValue("g_misc__ch_list_type");
            if (chListType > 0) {
                ciPlusListOn = true;
            }

            Log.d(TAG,"getSvl>>>>" + chListType + "   tunerMode>>>>" + chListType);
        }
        switch (tunerMode) {
            // default sits before case 0 and falls into it, so unknown sources use the air table.
            default:
            case 0:
                svlMode = MTKChannelsManager.DB_AIR_SVLID;
                if (ciPlusListOn) {
                    svlMode = MTKChannelsManager.DB_CI_PLUS_SVLID_AIR;
                }
                break;
            case 1:
                svlMode = MTKChannelsManager.DB_CAB_SVLID;
                if (ciPlusListOn) {
                    svlMode = MTKChannelsManager.DB_CI_PLUS_SVLID_CAB;
                }
                break;
            case 2:
            case 3:
                svlMode = MTKChannelsManager.DB_SAT_SVLID;
                if (ciPlusListOn) {
                    svlMode = MTKChannelsManager.DB_CI_PLUS_SVLID_SAT;
                } else {
                    int preferredSat = cfg.getConfigValue("g_two_sat_chlist__preferred_sat");
                    Log.d("Brinovia", "getSvl tunerMode,prefer =" + preferredSat);
                    if (preferredSat != 0) {
                        svlMode = DB_SAT_PRF_SVLID;
                    }
                }
                break;
        }
        Log.d(TAG,"getSvl tunerMode =" + tunerMode + " svl =" + svlMode);
       return svlMode;
    }

    /**
     * Deletes channels of one type from the channel database and clears the matching cache, then
     * always makes the channel-store config write. Each per-type branch touches one table and one
     * cache; ALL and any other non-null value go to default. A null type throws
     * NullPointerException from the enum switch.
     */
    public synchronized void cleanMTKChannelList(EN_CHANNEL_LIST_TYPE listType)
    {
        Log.d(TAG , "cleanMTKChannelList");

        switch(listType)
        {
            case E_CHANNEL_LIST_TYPE_ATV:
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(MTKChannelsManager.DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_ANALOG);
                mMTKChannelsATV.clear();
                break;
            case E_CHANNEL_LIST_TYPE_DVBT:
                mObj_MtkTvChannelList.cleanChannelList(MTKChannelsManager.DB_AIR_SVLID);
                mMTKChannelsDVBT.clear();
                break;
            case E_CHANNEL_LIST_TYPE_DVBC:
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(MTKChannelsManager.DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_DVB);
                mMTKChannelsDVBC.clear();
                break;
            case E_CHANNEL_LIST_TYPE_CABLE:
                mObj_MtkTvChannelList.cleanChannelList(MTKChannelsManager.DB_CAB_SVLID);
                mMTKChannelsCABLE.clear();
                break;
            case E_CHANNEL_LIST_TYPE_AIR:
                mObj_MtkTvChannelList.cleanChannelList(MTKChannelsManager.DB_AIR_SVLID);
                mMTKChannelsAIR.clear();
                break;

            default:
                // In sa/na the whole cable and air tables are emptied first; the calls below act
                // on those tables again and also cover the other five tables.
                if(region.compareTo("sa") == 0 || region.compareTo("na") == 0)
                {
                    mObj_MtkTvChannelList.cleanChannelList(DB_CAB_SVLID);
                    mObj_MtkTvChannelList.cleanChannelList(DB_AIR_SVLID);
                }
                // clean atv
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_ANALOG);
                // clean dvb
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_AIR_SVLID,MTKChannelsManager.BRDCST_TYPE_DVB);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_DVB);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_ISDB);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_FMRDO);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_CAB_SVLID,MTKChannelsManager.BRDCST_TYPE_DTMB);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_AIR_SVLID,MTKChannelsManager.BRDCST_TYPE_ISDB);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_AIR_SVLID,MTKChannelsManager.BRDCST_TYPE_FMRDO);
                mObj_MtkTvChannelList.deleteChannelByBrdcstType(DB_AIR_SVLID,MTKChannelsManager.BRDCST_TYPE_DTMB);

                // clean general list
                mObj_MtkTvChannelList.cleanChannelList(DB_AIR_SVLID);
                mObj_MtkTvChannelList.cleanChannelList(DB_CAB_SVLID);
                mObj_MtkTvChannelList.cleanChannelList(DB_SAT_SVLID);
                mObj_MtkTvChannelList.cleanChannelList(DB_SAT_PRF_SVLID);
                mObj_MtkTvChannelList.cleanChannelList(DB_CI_PLUS_SVLID_AIR);
                mObj_MtkTvChannelList.cleanChannelList(DB_CI_PLUS_SVLID_CAB);
                mObj_MtkTvChannelList.cleanChannelList(DB_CI_PLUS_SVLID_SAT);

                // Only this branch clears every cache; the per-type branches clear just their own
                // list.
                clearAllCacheChannelList();
                break;
        }

        // Reached after every branch, so each deletion is followed by writing 0 to
        // g_misc__channel_store.
        writeChannelToFlash();
    }

    /**
     * Empties all five caches without touching the database, so the next getChannelList call
     * refetches. updateChannelListFromMTK also calls it while holding the same lock, which is
     * reentrant.
     */
    public synchronized void clearAllCacheChannelList()
    {
        Log.d(TAG, "clearAllCacheChannelList");
        mMTKChannelsATV.clear();
        mMTKChannelsDVBT.clear();
        mMTKChannelsDVBC.clear();
        mMTKChannelsCABLE.clear();
        mMTKChannelsAIR.clear();
    }

    public synchronized void clearCacheChannelListByType(EN_CHANNEL_LIST_TYPE listType)
    {
        // A null type is rejected with IllegalStateException here; the switch below would
        // otherwise throw NullPointerException.
        if(listType == null)
        {
            throw new IllegalStateException("The channel list type can not be null.");
        }

        Log.d(TAG, "clearCacheChannelListByType type:" + listType);
        switch(listType)
        {
            case E_CHANNEL_LIST_TYPE_ATV:
                mMTKChannelsATV.clear();
                break;
            case E_CHANNEL_LIST_TYPE_DVBT:
                mMTKChannelsDVBT.clear();
                break;
            case E_CHANNEL_LIST_TYPE_DVBC:
                mMTKChannelsDVBC.clear();
                break;
            case E_CHANNEL_LIST_TYPE_CABLE:
                mMTKChannelsCABLE.clear();
                break;
            case E_CHANNEL_LIST_TYPE_AIR:
                mMTKChannelsAIR.clear();
                break;

            // ALL clears only the lists the current region fills, matching the sorting in
            // updateChannelListFromMTK.
            case E_CHANNEL_LIST_TYPE_ALL:
                // sa/na regions use the air and cable lists
                if(region.compareTo("sa") == 0 || region.compareTo("na") == 0)
                {
                    mMTKChannelsAIR.clear();
                    mMTKChannelsCABLE.clear();
                }
                else
                {
                    mMTKChannelsATV.clear();
                    mMTKChannelsDVBT.clear();
                    mMTKChannelsDVBC.clear();
                }
                break;
            // Other types leave every cache as is.
            default:
                break;
        }
    }

    /**
     * Sets g_misc__channel_store to 0 in the MTK config; only cleanMTKChannelList calls it, at its
     * end.
     */
    private void writeChannelToFlash()
    {
        MtkTvConfig.getInstance().setConfigValue("g_misc__channel_store",0);
    }

    /**
     * Reads the market region property on each call; the constructor stores the result in region,
     * which the sorting and clearing code compare with sa and na.
     */
    public String getRegion()
    {
        return SystemProperties.get("ro.mtk.system.marketregion");
    }
}
