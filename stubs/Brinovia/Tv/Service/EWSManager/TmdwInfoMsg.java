/*
 * Stand-in for the TV service's emergency warning text message and its length.
 */
package Brinovia.Tv.Service.EWSManager;

public class TmdwInfoMsg {
    public String charInfoMsg;
    public int charInfoMsgLen;
}
