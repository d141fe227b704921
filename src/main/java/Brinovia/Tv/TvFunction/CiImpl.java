/*
 * Wraps the MediaTek common-interface (CI) API for one card slot as a lazily created singleton
 * behind ICi. Each slot-bound call first runs getCIHandle, which re-fetches the MtkTvCI object for
 * the stored slot into mCi, and then calls through mCi. The current MMI menu and enquiry are kept
 * as state that callers set; answering and the text accessors read them and return a fixed
 * fallback when the needed object is absent. A few calls go straight to static MtkTvCIBase or
 * config helpers.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.ICi;

import android.content.Context;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvCI;
import com.mediatek.twoworlds.tv.MtkTvCIBase;
import com.mediatek.twoworlds.tv.model.MtkTvCIMMIEnqBase;
import com.mediatek.twoworlds.tv.model.MtkTvCIMMIMenuBase;

public class CiImpl implements ICi {

    private static final String TAG = "CiImpl";
    private static CiImpl mObj_This;
    private MtkTvCI mCi = null;
    private MtkTvCIMMIMenuBase menu = null;
    private MtkTvCIMMIEnqBase enquiry = null;
    /**
     * Slot index read by getCIHandle; at -1 the calls that go through getCIHandle skip the native
     * call.
     */
    private int slotid = -1;

    /**
     * slotid is always -1 here, so a new instance starts on slot 0.
     */
    private CiImpl() {
        if (slotid == -1) {
            // default to the first CI slot
            slotid = 0;
        }
    }

    /**
     * Fetches the handle afresh on every call instead of caching it, so a setSlotid change applies
     * to the next call. Callers use mCi right after this returns, so it must run first.
     */
    public MtkTvCI getCIHandle() {
        if (slotid == -1) {
            Log.d(TAG, "getCIHandle null ");
            mCi = null;
        } else {
            Log.d(TAG, "getCIHandle slotid =" + slotid);
            mCi = MtkTvCI.getInstance(slotid);
        }
        return mCi;
    }

    public MtkTvCIMMIMenuBase getMenu() {
        return menu;
    }

    public void setMenu(MtkTvCIMMIMenuBase oMenu) {
        menu = oMenu;
    }

    public MtkTvCIMMIEnqBase getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(MtkTvCIMMIEnqBase enquiry) {
        this.enquiry = enquiry;
    }

    public int getSlotid() {
        return slotid;
    }

    /**
     * Accepts any value, including -1, which makes getCIHandle return null.
     */
    public void setSlotid(int slotid) {
        if (slotid != this.slotid) {
            this.slotid = slotid;
        }
    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static CiImpl getInstance() {
        if (mObj_This == null) {
            mObj_This = new CiImpl();
        }
        return mObj_This;
    }


    public int getMenuListID() {
        return (MtkTvCIBase.getMenuListID());
    }


    public int getEnqID() {
        return (MtkTvCIBase.getEnqID());
    }


    public String getCamName() {
        if (getCIHandle() == null) {
            return "";
        } else {
            return (mCi.getCamName());
        }
    }


    public boolean getSlotActive() {
        if (getCIHandle() == null) {
            return false;
        } else {
            return (mCi.getSlotActive());
        }
    }


    /**
     * Ties the answer to the stored menu through its MMI id. Returns -1 when there is no slot
     * handle or no stored menu, and otherwise returns the native result.
     */
    public int setMenuAnswer(int answer) {
        if (getCIHandle() != null && menu != null) {
            return (mCi.setMenuAnswer(menu.getMMIId(), answer));
        }
        return -1;
    }


    public void setMMIClose() {
        if (getCIHandle() != null) {
            mCi.setMMIClose();
        }
    }


    public void setMMICloseDone() {
        if (getCIHandle() != null) {
            mCi.setMMICloseDone();
        }
    }


    public void enterMMI() {
        if (getCIHandle() != null) {
            mCi.enterMMI();
        }
    }


    /**
     * Returns 0 when there is no slot handle.
     */
    public int setCamPinCode(String code) {
        if (getCIHandle() != null) {
            return (mCi.setCamPinCode(code));
        }
        return 0;
    }


    public int getCamPinCaps() {
        return (MtkTvCIBase.getCamPinCaps());
    }


    /**
     * Needs both a stored enquiry and a slot handle; the answer is sent against the enquiry's MMI
     * id.
     */
    public void answerEnquiry(int answerID, String answerStr) {
        if (enquiry != null && getCIHandle() != null) {
            mCi.setEnqAnswer(enquiry.getMMIId(), answerID, answerStr);
        }
    }


    public int startCamScan(boolean run) {
        if (getCIHandle() != null) {
            return (mCi.startCamScan(run));
        }
        return 0;
    }


    public String getEnquiryString() {
        return enquiry == null ? "" : enquiry.getText();
    }


    public boolean isBlindAns() {
        return enquiry != null && enquiry.getBlindAns();
    }


    /**
     * Returns -1 when no enquiry is stored.
     */
    public byte getAnsTextLen() {
        return enquiry == null ? -1 : enquiry.getAnsTextLen();
    }


    /**
     * Returns null rather than an empty array when no menu is stored.
     */
    public String[] getItemList() {
        return menu != null ? menu.getItemList() : null;
    }


    public String getTitle() {
        return menu == null ? null : menu.getTitle();
    }


    public String getSubtitle() {
        return menu == null ? null : menu.getSubtitle();
    }


    public String getBottom() {
        return menu == null ? null : menu.getBottom();
    }


    public void setItemList(String[] itemList) {
        if (menu != null) {
            menu.setItemList(itemList);
        }
    }

    @Override
    public void setAmmiPriorityValue(Context context, int value) {
        MtkMenuConfigManager.getInstance(context).setValue("g_misc__ci_ammi_priority_value", value);
    }

    @Override
    public boolean isCamProfileScan(Context context) {
        return TVContent.getInstance(context).isConfigVisible("g_misc__cam_profile_scan");
    }

    /**
     * Uses the slotId argument rather than the stored slot, and does not go through getCIHandle.
     */
    @Override
    public String getProfileISO639LangCode(int slotId) {
        return MtkTvCI.getInstance(slotId).getProfileISO639LangCode();
    }
}
