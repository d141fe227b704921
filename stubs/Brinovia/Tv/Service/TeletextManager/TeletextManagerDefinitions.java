package Brinovia.Tv.Service.TeletextManager;

/**
 * Stand-in for the TV service's teletext definitions.
 */
public class TeletextManagerDefinitions {

    /**
     * Teletext command type. The project only names it, in an interface that nothing implements,
     * so it declares no commands.
     */
    public enum EN_TTX_CMD {
    }
}
