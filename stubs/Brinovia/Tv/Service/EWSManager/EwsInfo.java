/*
 * Stand-in for the TV service's emergency warning: the disaster, authority and area codes, the
 * character texts with their lengths, and the text messages. Plain fields, as the platform
 * gives them.
 */
package Brinovia.Tv.Service.EWSManager;

public class EwsInfo {
    public int disasterCode;
    public int charInfoMsgNum;
    public int locationTypeCode;
    public int authority;
    public int[] locationCode;
    public int charDisasterCodeLen;
    public int charDisasterDateLen;
    public int charDisasterPositionLen;
    public int charDisasterCharactersticLen;
    public int charLocationCodeLen;
    public String charDisasterCode;
    public String charDisasterDate;
    public String charDisasterPosition;
    public String charDisasterCharacterstic;
    public String charLocationCode;
    /**
     * The text messages, or null when there are none.
     */
    public TmdwInfoMsg[] infoMsg;
}
