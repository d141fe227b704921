/*
 * Declares teletext control: checking whether it exists or has started, enabling it, and passing
 * commands.
 */
package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.TeletextManager.TeletextManagerDefinitions.EN_TTX_CMD;

public interface ITeletext {

    boolean IsTeletextStart();

    boolean EnableTeletext(boolean enable);

    boolean IsTeletextExist();

    boolean TeletextPassCmd(EN_TTX_CMD enTtxcmd);
}
