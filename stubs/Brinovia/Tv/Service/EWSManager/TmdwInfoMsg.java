package Brinovia.Tv.Service.EWSManager;

/**
 * Stand-in for the TV service's emergency warning text message and its length.
 */
public class TmdwInfoMsg {
    public String charInfoMsg;
    public int charInfoMsgLen;
}
