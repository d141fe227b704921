/*
 * Declares the calls for a CAM slot: choosing a slot by id, reading the module's name and state,
 * scanning, PIN handling and MMI menu and enquiry dialogs.
 */
package Brinovia.Tv.ITvFunctionInterface;

import android.content.Context;

public interface ICi {

    void setSlotid(int slot_id);
    int getSlotid();
    String getCamName();
    boolean getSlotActive();
    int startCamScan(boolean forceScan);
    int getCamPinCaps();
    int setCamPinCode(String pinCode);
    void setAmmiPriorityValue(Context context, int full_ui);
    String getProfileISO639LangCode(int slotId);
    boolean isCamProfileScan(Context context);
    /**
     * getMenuListID through setMenuAnswer cover the menu dialog, and getEnqID through
     * answerEnquiry cover the enquiry dialog with its blind flag and answer length.
     */
    int getMenuListID();
    String getTitle();
    String getSubtitle();
    String getBottom();
    void setItemList(String[] itemList);
    String[] getItemList();
    int setMenuAnswer(int answer);
    int getEnqID();
    String getEnquiryString();
    boolean isBlindAns();
    byte getAnsTextLen();
    void answerEnquiry(int id, String answerText);
    void enterMMI();
    void setMMICloseDone();
    void setMMIClose();
}
