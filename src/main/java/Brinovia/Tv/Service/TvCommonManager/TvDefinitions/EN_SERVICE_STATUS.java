package Brinovia.Tv.Service.TvCommonManager.TvDefinitions;

/**
 * Plain constants with no fields; ordinal() and values() follow declaration order, so inserting a
 * state shifts every later ordinal.
 */
public enum EN_SERVICE_STATUS 
{
	/** Signal. */
	E_SERVICE_STATUS_HAS_SIGNAL,
	
	/** No signal. */
	E_SERVICE_STATUS_NO_SIGNAL,
	
	/** No channel. */
	E_SERVICE_STATUS_NO_CHANNEL,

	/** Lock signal. */
	E_SERVICE_STATUS_LOCK_SIGNAL,
	
	/** Unsupport signal. */
	E_SERVICE_STATUS_UNSUPPORT_SIGNAL,	
	
	/** Unstable. */
	E_SERVICE_STATUS_UNSTABLE,
	
	/** No CI. */
	E_SERVICE_STATUS_NO_CI,

	/** Audio Only. */
	E_SERVICE_STATUS_AUDIO_ONLY,

	/** Data Only. */
	E_SERVICE_STATUS_DATA_ONLY,
	
	/** Application Buffing. */
	E_SERVICE_STATUS_APP_BUFFING,
	
	/** App trigger Stream change. */
	E_SERVICE_STATUS_APP_STREAM_CHANGE,
	
	/** ATV_Auto_Scanning. */
	E_SERVICE_STATUS_ATV_AUTO_SCANNING,
	
	/** No program title. */
	E_SERVICE_STATUS_NO_PROGRAM_TITLE,
	
	/** Hidden channel. */
	E_SERVICE_STATUS_HIDDEN_CHANNEL,
	
	/** Channel is blocked by the provider. */
	E_SERVICE_STATUS_BLOCKED_BY_PROVIDER,
	
	/** Unknown state. */
	E_SERVICE_STATUS_UNKNONW_STATE
}
