/*
 * Wraps a native TSL record database behind one Java object. Every public method logs entry, makes
 * one TVNativeWrapper call inside synchronized(this), and turns a failing return code into an
 * MtkTvExceptionBase. That exception is caught and printed in the same method, so callers never
 * receive it and must check the returned code or list themselves. The instance monitor is the only
 * shared state, so native calls made through one instance never overlap. The integer constants are
 * codes passed to or read from those calls for record selection, broadcast type, medium,
 * connection mode, FEC, modulation and polarization.
 */
package com.mediatek.twoworlds.tv;

import android.util.Log;

import com.mediatek.twoworlds.tv.common.MtkTvExceptionBase;
import com.mediatek.twoworlds.tv.model.MtkTvTslInfoBase;

import java.util.ArrayList;
import java.util.List;

public class MtkTvTslBase {
    static final String TAG = "MtkTvTslBase";
    /**
     * Record-id selector codes: NEXT is 3 and LAST is 2, so the numeric order does not follow the
     * name order, and callers should use the names rather than compare or step through the values.
     */
    public static final int TSL_FIRST_REC_ID = 1;
    public static final int TSL_NEXT_REC_ID = 3;
    public static final int TSL_LAST_REC_ID = 2;

    /**
     * Each mask sets exactly one of the top four bits; since 0x80000000 is the int sign bit, this
     * one equals Integer.MIN_VALUE and is negative when printed or compared.
     */
    public static final int TSL_MASK_CUSTOM_DEFINED_1 = 0x80000000;
    public static final int TSL_MASK_CUSTOM_DEFINED_2 = 0x40000000;
    public static final int TSL_MASK_CUSTOM_DEFINED_3 = 0x20000000;
    public static final int TSL_MASK_CUSTOM_DEFINED_4 = 0x10000000;

    /**
     * Broadcast type codes run contiguously from 0 to 8, with 0 reserved for an unknown type.
     */
    public static final int BRDCST_TYPE_UNKNOWN = 0;
    public static final int BRDCST_TYPE_ANALOG = 1;
    public static final int BRDCST_TYPE_DVB = 2;
    public static final int BRDCST_TYPE_ATSC = 3;
    public static final int BRDCST_TYPE_SCTE = 4;
    public static final int BRDCST_TYPE_ISDB = 5;
    public static final int BRDCST_TYPE_FMRDO = 6;
    public static final int BRDCST_TYPE_DTMB = 7;
    public static final int BRDCST_TYPE_MHP = 8;

    /* brdcst medium */
    public static final int BRDCST_MEDIUM_UNKNOWN = 0;
    public static final int BRDCST_MEDIUM_DIG_TERRESTRIAL = 1;
    public static final int BRDCST_MEDIUM_DIG_CABLE = 2;
    public static final int BRDCST_MEDIUM_DIG_SATELLITE = 3;
    public static final int BRDCST_MEDIUM_ANA_TERRESTRIAL = 4;
    public static final int BRDCST_MEDIUM_ANA_CABLE = 5;
    public static final int BRDCST_MEDIUM_ANA_SATELLITE = 6;
    public static final int BRDCST_MEDIUM_1394 = 7;

    /*  connection mode support */
    public static final int CONN_MODE_UNKNOWN = 0;
    public static final int CONN_MODE_SCAN = 1;
    public static final int CONN_MODE_SURF = 2;
    public static final int CONN_MODE_UNICABLE_SCAN = 3;
    public static final int CONN_MODE_UNICABLE_SURF = 4;

    /* unknown FEC */
    public static final int FEC_I_UNKNOWN = 0;
    /* No coding */
    public static final int FEC_I_NO_CODING = 1;
    /**
     * FEC_I_2_5 is 11, placed after FEC_I_8_9, so these codes are not ordered by code rate and
     * must not be compared numerically to rank FEC strength.
     */
    public static final int FEC_I_1_2 = 2;
    public static final int FEC_I_2_3 = 3;
    public static final int FEC_I_3_4 = 4;
    public static final int FEC_I_3_5 = 5;
    public static final int FEC_I_4_5 = 6;
    public static final int FEC_I_5_6 = 7;
    public static final int FEC_I_5_11 = 8;
    public static final int FEC_I_7_8 = 9;
    public static final int FEC_I_8_9 = 10;
    public static final int FEC_I_2_5 = 11;

    /* unknown modulation */
    public static final int MOD_UNKNOWN = 0;
    /* 8PSK modulation */
    public static final int MOD_PSK_8 = 1;
    /* 8VSB modulation */
    public static final int MOD_VSB_8 = 2;
    /* 16VSB modulation */
    public static final int MOD_VSB_16 = 3;
    /* 16QAM modulation */
    public static final int MOD_QAM_16 = 4;
    /* 32QAM modulation */
    public static final int MOD_QAM_32 = 5;
    /* 64QAM modulation */
    public static final int MOD_QAM_64 = 6;
    /* 80QAM modulation */
    public static final int MOD_QAM_80 = 7;
    /* 96QAM modulation */
    public static final int MOD_QAM_96 = 8;
    /* 112QAM modulation */
    public static final int MOD_QAM_112 = 9;
    /* 128QAM modulation */
    public static final int MOD_QAM_128 = 10;
    /* 160QAM modulation */
    public static final int MOD_QAM_160 = 11;
    /* 192QAM modulation */
    public static final int MOD_QAM_192 = 12;
    /* 224QAM modulation */
    public static final int MOD_QAM_224 = 13;
    /* 256QAM modulation */
    public static final int MOD_QAM_256 = 14;
    /* 320QAM modulation */
    public static final int MOD_QAM_320 = 15;
    /* 384QAM modulation */
    public static final int MOD_QAM_384 = 16;
    /* 448QAM modulation */
    public static final int MOD_QAM_448 = 17;
    /* 512QAM modulation */
    public static final int MOD_QAM_512 = 18;
    /* 640QAM modulation */
    public static final int MOD_QAM_640 = 19;
    /* 768QAM modulation */
    public static final int MOD_QAM_768 = 20;
    /* 896QAM modulation */
    public static final int MOD_QAM_896 = 21;
    /* 1024QAM modulation */
    public static final int MOD_QAM_1024 = 22;
    /* QPSK modulation */
    public static final int MOD_QPSK = 23;
    /* OQPSK modulation */
    public static final int MOD_OQPSK = 24;
    /* BPSK modulation */
    public static final int MOD_BPSK = 25;
    /* VSB_AM modulation */
    public static final int MOD_VSB_AM = 26;
    /* 4QAM_NR modulation */
    public static final int MOD_QAM_4_NR = 27;
    /* FM Radio */
    public static final int MOD_FM_RADIO = 28;

    /* unknown polarization */
    public static final int POL_UNKNOWN = 0;
    /* horizontal polarization */
    public static final int POL_LIN_HORIZONTAL = 1;
    /* vertical polarization */
    public static final int POL_LIN_VERTICAL = 2;
    /* left hand circular polarization */
    public static final int POL_CIR_LEFT = 3;
    /* right hand circular polarization */
    public static final int POL_CIR_RIGHT = 4;

    /**
     * Builds an empty list, lets the native call fill it for the given function and record id, and
     * returns it whatever the outcome. A nonzero native code is only printed, so the caller gets
     * whatever entries were added before the failure, possibly none, and cannot tell a failure
     * from an empty result.
     */
    public List<MtkTvTslInfoBase> getTslRecord(int funcId, int recId) {
        List<MtkTvTslInfoBase> infoList = new ArrayList<MtkTvTslInfoBase>();
        Log.d(TAG, "Enter getTslRecord(" + funcId + "," + recId + ")\n");
        try {
            // Holding the instance monitor keeps this native call from running at the same time as
            // any other native call made through the same instance.
            synchronized (this) {
                Log.d(TAG,"getTslRecord_native begin");
                int ret_int = TVNativeWrapper.getTslRecord_native(funcId, recId,infoList);
                // Only exactly 0 counts as success here, unlike the count and query methods, which
                // accept any non-negative value.
                if (ret_int != 0) {
                    throw new MtkTvExceptionBase(ret_int, "getTslRecord_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        return infoList;
    }

    /**
     * Gets the TSL records starting at <tt>startRecId</tt>. A native failure
     * is only logged; the list filled so far is returned.
     */
    public List<MtkTvTslInfoBase> getTslRecordByRecIdx(int eBrdcstType, int startRecId) {
        List<MtkTvTslInfoBase> listRecord = new ArrayList<MtkTvTslInfoBase>();
        Log.d(TAG, "Enter getTslRecordByRecIdx(" + eBrdcstType + "," + startRecId + ")\n");
        try {
            synchronized (this) {
                Log.d(TAG, "getTslRecordByRecIdx_native begin");
                // The list is filled in place by the native side, so the returned object is the
                // same one passed in.
                int response_code = TVNativeWrapper.getTslRecordByRecIdx_native(eBrdcstType,
                        startRecId,listRecord);
                if (response_code != 0) {
                    throw new MtkTvExceptionBase(response_code,
                            "getTslRecordByRecIdx_native fail");
                }
            }
        } catch (MtkTvExceptionBase exception) {
            exception.printStackTrace();
        }
        return listRecord;
    }

    /**
     * The native result doubles as count and error code: zero or more is the number of records, a
     * negative value is a failure. The negative value is already stored in res before the throw,
     * so it is still returned; for example, a native -1 comes back as -1 after the stack trace is
     * printed.
     */
    public int getTslNumRecs(int funcId) {
        Log.d(TAG, "Enter getTslNumRecs(" + funcId + ")\n");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG,"getTslNumRecs_native begin");
                res = TVNativeWrapper.getTslNumRecs_native(funcId);
                if (res < 0) {
                    throw new MtkTvExceptionBase(res, "getTslNumRecs_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * Passes the record and flag through unchanged and returns 0 on success or the nonzero native
     * code on failure, since res is set before the exception is raised and swallowed.
     */
    public int updateTslRecord(int funcId, MtkTvTslInfoBase info,
            boolean bIsEventBySetValueToTsl) {
        Log.d(TAG, "Enter updateTslRecord(" + funcId + "," + bIsEventBySetValueToTsl + ")\n");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "updateTslRecord_native begin");
                res = TVNativeWrapper.updateTslRecord_native(funcId, info,
                        bIsEventBySetValueToTsl);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res,
                            "updateTslRecord_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * Returns 0 on success or the nonzero native code; because the catch swallows the failure, the
     * exit log below is written on both paths.
     */
    public int tslCleanDatabase(int funcId) {
        Log.d(TAG, "Enter tslCleanDatabase.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslCleanDatabase_native begin");
                res = TVNativeWrapper.tslCleanDatabase_native(funcId);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res,
                            "tslCleanDatabase_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit tslCleanDatabase.");
        return res;
    }

    /**
     * Same contract as the other update calls: 0 means the record was deleted, any other value is
     * the native error code returned as is.
     */
    public int deleteTslRecord(int funcId, int recId) {
        Log.d(TAG, "Enter deleteTslRecord.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "deleteTslRecord_native begin");
                res = TVNativeWrapper.deleteTslRecord_native(funcId, recId);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res,
                            "deleteTslRecord_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit deleteTslRecord.");
        return res;
    }

    /**
     * The Java monitor is released as soon as the native call returns, so any database lock taken
     * here lives only on the native side. Nothing in this class calls tslUnlockDatabase
     * afterwards; any matching unlock is up to the caller.
     */
    public int tslLockDatabase(int function) {
        Log.d(TAG, "Enter tslLockDatabase.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslLockDatabase_native begin");
                res = TVNativeWrapper.tslLockDatabase_native(function);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res, "tslLockDatabase_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit tslLockDatabase.");
        return res;
    }

    /**
     * Returns 0 on success or the nonzero native code; a failure is only printed, so callers must
     * check the result themselves.
     */
    public int tslUnlockDatabase(int function) {
        Log.d(TAG, "Enter tslUnlockDatabase.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslUnlockDatabase_native begin");
                res = TVNativeWrapper.tslUnlockDatabase_native(function);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res, "tslUnlockDatabase_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit tslUnlockDatabase.");
        return res;
    }

    /**
     * Like tslLockDatabase but calls the read-lock native function; nothing here pairs it with
     * tslReadUnlockDatabase.
     */
    public int tslReadLockDatabase(int function) {
        Log.d(TAG, "Enter tslReadLockDatabase.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslReadLockDatabase_native begin");
                res = TVNativeWrapper.tslReadLockDatabase_native(function);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res, "tslReadLockDatabase_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit tslReadLockDatabase.");
        return res;
    }

    /**
     * Returns 0 on success or the nonzero native code, which is printed but not thrown to the
     * caller.
     */
    public int tslReadUnlockDatabase(int function) {
        Log.d(TAG, "Enter tslReadUnlockDatabase.");
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslReadUnlockDatabase_native begin");
                res = TVNativeWrapper.tslReadUnlockDatabase_native(function);
                if (res != 0) {
                    throw new MtkTvExceptionBase(res, "tslReadUnlockDatabase_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit tslReadUnlockDatabase.");
        return res;
    }

    /**
     * A non-negative native result is the record id and is returned directly; a negative one is a
     * failure code and is also returned after printing, so callers must test for a value below 0.
     * The entry log labels the broadcast type as tslId.
     */
    public int tslQueryRecId(int eBrdcstType, int queryOption) {
        Log.d(TAG, "Enter tslQueryRecId. tslId=" + eBrdcstType + " queryOption" + queryOption);
        int queryRecId = 0;
        try {
            synchronized (this) {
                Log.d(TAG, "tslQueryRecId_native begin");
                queryRecId = TVNativeWrapper.tslQueryRecId_native(eBrdcstType, queryOption);
                if (queryRecId < 0) {
                    throw new MtkTvExceptionBase(queryRecId,
                            "tslQueryRecId_native fail");
                }
            }
        } catch (MtkTvExceptionBase exception) {
            exception.printStackTrace();
        }
        Log.d(TAG, "Exit tslQueryRecId, queryRecId:" + queryRecId);
        return queryRecId;
    }

    /**
     * Fills the list the caller supplies rather than a new one, so whatever the native call added
     * stays in it even when the return is negative. Zero or more is success, and a negative code
     * is returned as is after printing.
     */
    public int getTslListBySatlRecId(int funcId, int satlRecId, List<MtkTvTslInfoBase> tslRecList) {
        Log.d(TAG, "Enter getTslListBySatlRecId. satlId=" + funcId + " satlRecId=" + satlRecId);
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG,"getTslListBySatlRecId_native begin");
                res = TVNativeWrapper.getTslListBySatlRecId_native(funcId, satlRecId, tslRecList);
                if (res < 0) {
                    throw new MtkTvExceptionBase(res,
                            "getTslListBySatlRecId_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit getTslListBySatlRecId");
        return res;
    }

    /**
     * Returns the record count for the given satl record id, or the negative native code on
     * failure; 0 is both the initial value and a valid empty count.
     */
    public int getTslNumRecsBySatlRecId(int funcId, int satlRecId) {
        Log.d(TAG, "Enter getTslNumRecsBySatlRecId. tslId=" + funcId + " satlRecId=" + satlRecId);
        int res = 0;
        try {
            synchronized (this) {
                Log.d(TAG,"getTslNumRecsBySatlRecId_native begin");
                res = TVNativeWrapper.getTslNumRecsBySatlRecId_native(funcId, satlRecId);
                if (res < 0) {
                    throw new MtkTvExceptionBase(res,
                            "getTslNumRecsBySatlRecId_native fail");
                }
            }
        } catch (MtkTvExceptionBase ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Exit getTslNumRecsBySatlRecId");
        return res;
    }
}
