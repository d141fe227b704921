/*
 * Keeps the TV's hotel-mode settings in persistent system properties, applies some of them through
 * TvManager, and copies them to and from an XML file on the first USB volume under /storage/. Most
 * getters read one property and, when it is empty, store and return a default, so a read can also
 * write. backupDataBase gathers every setting through those getters into an ordered map, turns it
 * into a MenuItems document and writes HotelConfig.xml. updateDataBase parses that file back into
 * a map and replays it through the setters in a fixed order. Panel locking sits in a separate
 * property that both the hotel-mode and keyboard-lock setters write.
 */
package com.obbetia.factory;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.tianci.plugins.factory.BaseHotelManager;
import com.tianci.plugins.factory.Defines.BootOptions;
import com.tianci.plugins.factory.Defines.EnumOnOff;
import com.tianci.plugins.factory.Defines.HotelSource;
import com.tianci.plugins.factory.Defines.HotelTuner;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class HotelManager extends BaseHotelManager {
    /**
     * Property keys for each stored setting: the on/off ones hold ON_STAT or OFF_STAT, the volumes
     * hold decimal text, and source and tuner hold the text of an enum value.
     */
    private final String        HOTELMODE="persist.sys.hotelmode";
    private final String        KEYBOARD_LOCK="persist.sys.hotelmode.keyboard";
    private final String        REMOTECONTROLLER_LOCK="persist.sys.hotelmode.rc";
    private final String        MENUSETUP_LOCK="persist.sys.hotelmode.menuset";
    private final String        MAX_VOLUME="persist.sys.hotelmode.maxvol";
    private final String        BOOT_VOLUME="persist.sys.hotelmode.bootvol";
    private final String        BOOT_SOURCE="persist.sys.hotelmode.source";
    private final String        BOOT_TUNER="persist.sys.hotelmode.tuner";
    private final String        BOOT_CHNAME="persist.sys.hotelmode.chname";
    private final String        BOOT_CHID="persist.sys.hotelmode.chid";
    private final String        BOOT_CHANNEL="persist.sys.hotelmode.channel";
    private final String        HOTEL_MODE_ACTION="com.obbetia.factory.hotelmode";
    private final String        ON_STAT="on";
    private final String        OFF_STAT="off";
    private Context mContext = null;
    /**
     * Shared handle for source, channel and power-on control; it is passed in and never replaced
     * here.
     */
    private TvManager mTvManager = null;
    private String TAG = "HotelManager";

    public HotelManager(Context context, TvManager tvManager){
        mContext = context;
        mTvManager = tvManager;
    }

    /**
     * Returns the stored boot volume, lowered to the current max volume when above it, so a stored
     * "60" with a max of 50 returns 50. Reading the max may itself store its default of 100. An
     * empty property stores the default 30 through setHotelBootVolume, so the cap applies to the
     * stored value. Non-numeric text makes parseInt throw NumberFormatException.
     */
    public int getHotelBootVolume() {
      String bvValue=SystemProperties.get(BOOT_VOLUME);
      int hotelMaxVolume=getHotelMaxVolume();
        if(bvValue.length()!=0){
        	if(Integer.parseInt(bvValue)>hotelMaxVolume){
        	    return hotelMaxVolume;
        	}
            return Integer.parseInt(bvValue);
		  }else{
		    int bootVolume=30;
            setHotelBootVolume(bootVolume);
            return bootVolume;
		  }
    }

    /**
     * Stores the smaller of bootVolume and the max volume, so with a max of 80 a request of 90
     * stores "80"; the result is always true.
     */
    public boolean setHotelBootVolume(int bootVolume) {
	  int hotelMaxVolume=getHotelMaxVolume();
	  if(bootVolume>hotelMaxVolume){
          SystemProperties.set(BOOT_VOLUME,Integer.toString(hotelMaxVolume));
		return true;
	  }else{
          SystemProperties.set(BOOT_VOLUME,Integer.toString(bootVolume));
		return true;
	  }	
    }

    /**
     * Collects every setting through its getter, so any unset property gets its default stored
     * first, and getHotelStartTuner may switch the TV source. The LinkedHashMap keeps insertion
     * order, which becomes the element order in the file, and the keys are the element names
     * loadXML reads back. Returns false when no USB volume is found or creating or writing the
     * file fails; FileWriter truncates, so an existing HotelConfig.xml is fully replaced.
     */
    public boolean backupDataBase() {
    	mTvManager.dumpChannel();
    	Map datamap = new LinkedHashMap();
    	datamap.put("hotelmode", getHotelMode().toString());
    	datamap.put("keyboard", getKeyBoardLock().toString());
    	datamap.put("rc", getRemoteControllerLock().toString());
    	datamap.put("setup", getMenuSetupLock().toString());
    	datamap.put("maxvolume", Integer.toString(getHotelMaxVolume()));
    	datamap.put("source", getHotelStartSource().toString());
    	datamap.put("tuner", getHotelStartTuner().toString());
    	datamap.put("channel",getHotelStartChannel().toString());
    	datamap.put("bootmode", getHotelPowerOnMode().toString());
    	datamap.put("bootvolume", Integer.toString(getHotelBootVolume()));

    	String backupXmlString = callMapToXML(datamap);
    	Log.d(TAG,"hotel map data is " + backupXmlString);
    	File usbFile = getUsbDir();
    	Log.d(TAG,"check usb");
    	if(usbFile == null){
    		return false;
    	}
    	Log.d(TAG,"has usb");
    	File xmlFile = new File(usbFile.getAbsolutePath() + "/HotelConfig.xml");
    	if(!xmlFile.exists()){
    		try{
    			xmlFile.createNewFile();
			}catch(IOException e){
				e.printStackTrace();
    			return false;
			}
    	}
    	try{
    		FileWriter fWriter = new FileWriter(xmlFile.getAbsoluteFile());
    		BufferedWriter bfWriter = new BufferedWriter(fWriter);
    		bfWriter.write(backupXmlString);
    		bfWriter.close();
		}catch(IOException e){
			e.printStackTrace();
    		return false;
		}
       return true;
    }

    /**
     * Returns the stored max volume, or stores and returns 100 when the property is empty;
     * non-numeric text makes parseInt throw.
     */
    public int getHotelMaxVolume() {
         String mvValue=SystemProperties.get(MAX_VOLUME);
            if(mvValue.length()!=0){
                return Integer.parseInt(mvValue);
		  }else{
		    int maxVolume=100;
            setHotelMaxVolume(maxVolume);
            return maxVolume;
		  }
    }

    public EnumOnOff getHotelMode() {
       return getHMValue(HOTELMODE);
    }

    /**
     * Maps TvManager's power-on code to BootOptions: 0 is SKY_POWERON, 1 is SKY_STANDBY and 2 is
     * SKY_LAST; any other code keeps the SKY_STANDBY default.
     */
    public BootOptions getHotelPowerOnMode() {
         BootOptions bootMode = BootOptions.SKY_STANDBY;
         switch(mTvManager.GetPowerOnMode()){
	     case 0:
		 bootMode=BootOptions.SKY_POWERON;
		 break;
	     case 1:
		 bootMode=BootOptions.SKY_STANDBY;
		 break;
	     case 2:
		 bootMode=BootOptions.SKY_LAST;
		 break;
	     }
         return bootMode;
    }

    /**
     * An empty property yields "0" without storing it, unlike the other getters.
     */
    public String getHotelStartChannel() {
        String channel=SystemProperties.get(BOOT_CHANNEL);
        Log.d("hotel_dev","plugin channel = " + channel);
        if(channel.length()==0){
		  channel="0";
		}         
        return channel;
    }

    /**
     * valueOf needs the stored text to match an enum constant name and throws
     * IllegalArgumentException otherwise. An empty property stores HDMI1 through
     * setHotelStartSource, where HDMI1 is not a tuner source, so the TV source and boot channel
     * stay untouched.
     */
    public HotelSource getHotelStartSource() {
          String ssValue=SystemProperties.get(BOOT_SOURCE);
        if(ssValue.length()!=0){
            return HotelSource.valueOf(ssValue);
		}else{
            HotelSource defaultSource=HotelSource.HDMI1;
            setHotelStartSource(defaultSource);
            return defaultSource;
		}
    }

    public boolean setHotelMaxVolume(int maxValue) {
        SystemProperties.set(MAX_VOLUME,Integer.toString(maxValue));
        return true;
    }

    /**
     * Turning hotel mode off clears the panel lock. Turning it on sets the lock only when the
     * keyboard lock is on, and otherwise leaves it as it is. The result is setHMValue's, so it is
     * false after storing E_OFF.
     */
    public boolean setHotelMode(EnumOnOff enumOnOff) {

    	if (enumOnOff == EnumOnOff.E_OFF) {
    		SystemProperties.set("persist.sys.panel_lock", "0");
    	}else {
    		if (getKeyBoardLock() == EnumOnOff.E_ON) {
    			SystemProperties.set("persist.sys.panel_lock", "1");
    		}
    	}		
      return setHMValue(HOTELMODE,enumOnOff);
    }

    public boolean setHotelPowerOnMode(BootOptions bootOptions) {
        int bootMode = 0;
		switch(bootOptions){
		  case SKY_POWERON:
		  	bootMode = 1;
		  	break;
	      case SKY_LAST:
		  	bootMode = 2;
		  	break;
		  case SKY_STANDBY:
		  	bootMode = 0;
		  	break;	  
		}
        mTvManager.SetPowerOnMode(bootMode);
        return true;
    }

    public boolean setHotelStartChannel(String chValue) {
    	SystemProperties.set(BOOT_CHANNEL,chValue);

        return true;
    }

    /**
     * Stores the source text. For the tuner sources ATV, DVB_S, DVB_T, DVB_C, TV and DTV it also
     * switches TvManager to that source and then records its current channel as the boot channel,
     * so a current channel of 12 stores "12".
     */
    public boolean setHotelStartSource(HotelSource sourceValue) {
        SystemProperties.set(BOOT_SOURCE,sourceValue.toString());
		if(sourceValue == HotelSource.ATV||sourceValue == HotelSource.DVB_S
			||sourceValue == HotelSource.DVB_T||sourceValue == HotelSource.DVB_C
			||sourceValue == HotelSource.TV||sourceValue == HotelSource.DTV){
			mTvManager.setSource(sourceValue.toString());

			String channel=""+mTvManager.getCurrentChannel();
			SystemProperties.set(BOOT_CHANNEL,channel);
        }
        return true;
    }

    /**
     * Picks the list by the stored boot source, which is an empty string when none has been stored
     * yet.
     */
    @Override
    public List<String> getChannelList() {
    	String bootSource = SystemProperties.get(BOOT_SOURCE);
    	return mTvManager.getChannelList(bootSource);
    	
    }

	/**
	 * Loads factory channels from USB and presets channel 0 when that succeeds. Settings then come
	 * from HotelConfig.xml on the first USB volume, and false is returned when that file is
	 * missing or is not a MenuItems or ChannelItems document. Every key is read with a cast to
	 * String, so a missing element gives null and valueOf or parseInt then throws.
	 */
	public boolean updateDataBase() {
		if (mTvManager.updateFactoryChannelsFromUSB()) {
				mTvManager.presetChannel(0);
		}

    	File configFile = getConfigFile(getUsbDir());
    	if(configFile == null){
    		return false;
    	}
    	Map map = loadXML(configFile);
    	
    	if(map==null){
    		return false;
    	}
		Log.d(TAG,"print map from xml" + map.toString());
    	// setHotelMode reads the keyboard lock still stored from before. setKeyBoardLock runs
    	// last, so the final panel lock follows the file's keyboard value: keyboard off with
    	// hotelmode on ends with panel lock "0".
    	setHotelMode(EnumOnOff.valueOf((String)map.get("hotelmode")));
    	// The max volume goes first, because the boot volume is capped against it.
    	setHotelMaxVolume(Integer.parseInt((String)map.get("maxvolume")));
    	setHotelBootVolume(Integer.parseInt((String)map.get("bootvolume")));
    	setHotelPowerOnMode(BootOptions.valueOf((String)map.get("bootmode")));
    	setMenuSetupLock(EnumOnOff.valueOf((String)map.get("setup")));

    	// The source is written and applied directly for any source, without setHotelStartSource's
    	// current-channel capture; the boot channel is then taken from the file.
    	SystemProperties.set(BOOT_SOURCE,HotelSource.valueOf((String)map.get("source")).toString());
    	mTvManager.setSource(HotelSource.valueOf((String)map.get("source")).toString());
    	setHotelStartTuner(HotelTuner.valueOf((String)map.get("tuner")));
    	SystemProperties.set(BOOT_CHANNEL, (String)map.get("channel"));
       setKeyBoardLock(EnumOnOff.valueOf((String)map.get("keyboard")));
       setRemoteControllerLock(EnumOnOff.valueOf((String)map.get("rc")));
    	
        return true;
    }

    public EnumOnOff getKeyBoardLock() {
        return getHMValue(KEYBOARD_LOCK);
    }

    public EnumOnOff getRemoteControllerLock() {
        return getHMValue(REMOTECONTROLLER_LOCK);
    }

    public EnumOnOff getMenuSetupLock() {
         return getHMValue(MENUSETUP_LOCK);
    }

    public boolean setKeyBoardLock(EnumOnOff enumOnOff) {
    	if(enumOnOff == EnumOnOff.E_ON) {
    		SystemProperties.set("persist.sys.panel_lock", "1");
    	}else {
    		SystemProperties.set("persist.sys.panel_lock", "0");
    	}
      return setHMValue(KEYBOARD_LOCK,enumOnOff);
    }

    public boolean setMenuSetupLock(EnumOnOff enumOnOff) {
        return setHMValue(MENUSETUP_LOCK,enumOnOff);
    }

    /**
     * The allowed sources depend on the TvManager region checks, tested in order. For isSA they
     * are OFF, DVB_T, DVB_C, HDMI1-3 and Composite. For isTaiwan, TV and DTV replace the DVB
     * sources. Otherwise they are OFF, ATV, DVB_T, DVB_C, DVB_S, HDMI1-3 and Composite. Anything
     * else returns false.
     */
    public boolean isSupportHotelSource(HotelSource source)
    {
		Log.d(TAG," issupport11111 " + source.toString());
		if (mTvManager.isSA()){
			if(source == HotelSource.OFF
				||source == HotelSource.DVB_T||source == HotelSource.DVB_C
				||source == HotelSource.HDMI1||source == HotelSource.HDMI2
				||source == HotelSource.HDMI3||source == HotelSource.Composite){
				return true;
			}
		}
        else if (mTvManager.isTaiwan()) {
			if(source == HotelSource.OFF
				||source == HotelSource.TV||source == HotelSource.DTV
				||source == HotelSource.HDMI1||source == HotelSource.HDMI2
				||source == HotelSource.HDMI3||source == HotelSource.Composite){
				return true;
			}
		}
		else{
			if(source == HotelSource.OFF
				||source == HotelSource.ATV||source == HotelSource.DVB_T
				||source == HotelSource.DVB_C||source == HotelSource.DVB_S
				||source == HotelSource.HDMI1||source == HotelSource.HDMI2
				||source == HotelSource.HDMI3||source == HotelSource.Composite){
				return true;
			}
		}
		return false;
		
    }

    public boolean setRemoteControllerLock(EnumOnOff enumOnOff) {
        return setHMValue(REMOTECONTROLLER_LOCK,enumOnOff);
    }

	/**
	 * An empty property is first stored as off. After that, only the exact text ON_STAT maps to
	 * E_ON, and any other text maps to E_OFF.
	 */
	private EnumOnOff getHMValue(String name){
		String status = SystemProperties.get(name);
		if(status.length() == 0){
			setHMValue(name, EnumOnOff.E_OFF);
			status = OFF_STAT;
		}
		if(status.equals(ON_STAT))
			return EnumOnOff.E_ON;
		else
		    return EnumOnOff.E_OFF;
	}
	
	/**
	 * Writes ON_STAT or OFF_STAT and returns true only when E_ON was written.
	 */
	private boolean setHMValue(String name,EnumOnOff enumOnOff){
		switch(enumOnOff){
			case E_OFF:
				SystemProperties.set(name,OFF_STAT);
			    return false;
			case E_ON:
				SystemProperties.set(name,ON_STAT);
		        return true;
			default:
				break;
		}
		return false;
	}

	/**
	 * False only for the two product names listed in ro.build.product; every other value,
	 * including an empty one, counts as supporting TV sources.
	 */
	private boolean isSupportTVSource()
	{
		String productName = SystemProperties.get("ro.build.product");

		if (productName.equals("globe_ap") || productName.equals("globe_eu")) {
			return false;
		}
		return true;
	}

	private boolean isSupportATVDTV()
	{
		return !isSupportTVSource();
	}

	// first mounted volume under /storage/ (volume directories contain a '-')
	private File getUsbDir(){
		// Returns the first match in listFiles order, which is unsorted. Returns null when
		// /storage/ is missing, cannot be listed or holds no matching directory.
		File usbFile = new File("/storage/");
		File[] list;
		if(!usbFile.exists()){
			Log.d(TAG,"usb dir not exist");
			return null;
		}
		list = usbFile.listFiles();
		if(list==null){
			Log.d(TAG,"file list is null");
			return null;
		}
		for(File f:list){
			Log.d(TAG,"file name is " + f.getName());
			if(f.isDirectory()&&f.getName().contains("-")){
				return f;
			}
		}
		return null;
	}

	/**
	 * Looks only at the top level of the volume for a file named exactly HotelConfig.xml; a null
	 * volume or an unlistable directory gives null.
	 */
	private File getConfigFile(File usbFile){
		File[] list;
		if(usbFile != null)
		{
			list = usbFile.listFiles();
			if(list == null)
			{
				return null;
			}
			for(File f:list){
					if(f.isFile()&&f.getName().equals("HotelConfig.xml")){
						return f;
					}
			}
		}
		return null;
	}

    /**
     * Turns the file into a flat map from element name to text, or null when the root is neither
     * MenuItems nor ChannelItems. Parse and configuration errors are rethrown as RuntimeException
     * rather than returned.
     */
    private Map loadXML(File configFile) {
        Map elements = new LinkedHashMap();
    	if(configFile==null){
    		return null;
    	}
    	DocumentBuilder docBuilder;
		//step 1：获得dom解析器工厂（工作的作用是用于创建具体的解析器）
		try {
			DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
			try {
				// Rejects documents with a DOCTYPE when the parser supports that feature; if it
				// does not, the error is ignored and only entity expansion is turned off.
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException e) {
				// feature not supported by this parser
			}
			factory.setExpandEntityReferences(false);
			docBuilder=factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new RuntimeException("Create docBuilder error",e);
		} 
		
		// step 3: 开始解析
		Document doc=null;
		try {
			doc = docBuilder.parse(configFile);
		} catch (SAXException e) {
		    throw new RuntimeException("Create docBuilder error",e);
		} catch (IOException e) {
		    throw new RuntimeException("Create docBuilder error",e);
		}

	    if(doc!=null){
    		// The document's first child is taken as the root, so a comment before the root
    		// element matches neither name and null is returned.
    		Node root=doc.getFirstChild();
    		Node node=root.getFirstChild();
    		if(root.getNodeName().equals("MenuItems")){	
    			// Only the ten known names are copied. Whitespace text nodes and unknown elements
    			// are skipped, and a repeated element keeps its last text.
    			while(node!=null){
    				if(node.getNodeName().equals("hotelmode")){
    	                elements.put("hotelmode",node.getTextContent());
    				}else if(node.getNodeName().equals("keyboard")){
    	                elements.put("keyboard",node.getTextContent());
    				}else if(node.getNodeName().equals("rc")){
    	                elements.put("rc",node.getTextContent());
    				}else if(node.getNodeName().equals("setup")){
    	                elements.put("setup",node.getTextContent());
    				}else if(node.getNodeName().equals("maxvolume")){
    	                elements.put("maxvolume",node.getTextContent());
    				}else if(node.getNodeName().equals("source")){
    	                elements.put("source",node.getTextContent());
    				}else if(node.getNodeName().equals("channel")){
    	                elements.put("channel",node.getTextContent());
    				}else if(node.getNodeName().equals("bootmode")){
    	                elements.put("bootmode",node.getTextContent());
    				}else if(node.getNodeName().equals("bootvolume")){
    	                 elements.put("bootvolume",node.getTextContent());
    				}else if(node.getNodeName().equals("tuner")){
       	                 elements.put("tuner",node.getTextContent());
				    }
                    node=node.getNextSibling();
    			}
    			return elements;
    		}else if(root.getNodeName().equals("ChannelItems")){
	    		// Every child becomes an entry, so a child named "data12" is stored under "12"; a
	    		// node name shorter than four characters makes substring throw.
	    		while(node!=null){
					String value=node.getTextContent();
					String nodeName = node.getNodeName();
					// key is the node name without its 4-character prefix
	                elements.put(nodeName.substring("data".length()),value);
	                node=node.getNextSibling();
    			}
    			Log.d(TAG,"channel map is " + elements.toString());
    			return elements;
    		}
    		
    	}

        return null;
    }

    /**
     * Wraps the elements from mapToXML in an XML declaration and a MenuItems root, the root name
     * loadXML expects.
     */
    private String callMapToXML(Map map) {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<MenuItems>");
        this.mapToXML(map, sb);
        sb.append("</MenuItems>");
        try {
            return sb.toString();
        } catch (Exception e) {
        }
        return null;
    }
    
    /**
     * Recursive: an ArrayList value becomes one element holding the serialised contents of each
     * HashMap in it, a HashMap value becomes a nested element, and any other value is written as
     * text, with null as an empty element. Values are appended as their toString text, so
     * "maxvolume" with "100" gives <maxvolume>100</maxvolume>.
     */
    private void mapToXML(Map map, StringBuffer sb) {
        Set set = map.keySet();
        for (Iterator it = set.iterator(); it.hasNext();) {
            String key = (String) it.next();
            Object value = map.get(key);
            if (null == value)
                value = "";

            if (value.getClass().getName().equals("java.util.ArrayList")) {
                ArrayList list = (ArrayList) map.get(key);
                sb.append("<" + key + ">");
                for (int i = 0; i < list.size(); i++) {
                    HashMap hm = (HashMap) list.get(i);
                    mapToXML(hm, sb);
                }
                sb.append("</" + key + ">");
                            
            } else {
                if (value instanceof HashMap) {
                    sb.append("<" + key + ">");
                    mapToXML((HashMap) value, sb);
                    sb.append("</" + key + ">");
                } else {
                    sb.append("<" + key + ">" + value + "</" + key + ">");
                }
            }

        }
    }


	/**
	 * OFF is never supported. CABLE and ANTENNA follow isSupportTVSource, and every other tuner is
	 * supported.
	 */
	@Override
	public boolean isSupportHotelTuner(HotelTuner tuner) {
		if(tuner.equals(HotelTuner.OFF)){
			return false;
		}
		if(tuner.equals(HotelTuner.CABLE)||tuner.equals(HotelTuner.ANTENNA)){
			if(isSupportTVSource()){
				return true;
			}else{
				return false;
			}
		}
		return true;
	}

	/**
	 * A stored tuner name is returned as is. With none stored, a TV start source stores CABLE and
	 * a DTV start source stores DVBC, each also switching the TV source and setting the
	 * MtkTvConfig item to 1. Any other source returns OFF without storing it. getHotelStartSource
	 * may itself store HDMI1 when empty.
	 */
	@Override
	public HotelTuner getHotelStartTuner() {
		String tuner=SystemProperties.get(BOOT_TUNER);
        if(tuner.length()!=0){
            return HotelTuner.valueOf(tuner);
		}else if(getHotelStartSource().equals(HotelSource.TV)){
            SystemProperties.set(BOOT_TUNER,"CABLE");
          	mTvManager.setSource(HotelSource.TV.toString());
			MtkTvConfig.getInstance().setConfigValue("g_bs__bs_src", 1);
            return HotelTuner.valueOf(SystemProperties.get(BOOT_TUNER));
		}else if(getHotelStartSource().equals(HotelSource.DTV)){
            SystemProperties.set(BOOT_TUNER,"DVBC");
          	mTvManager.setSource(HotelSource.DTV.toString());
			MtkTvConfig.getInstance().setConfigValue("g_bs__bs_src", 1);
            return HotelTuner.valueOf(SystemProperties.get(BOOT_TUNER));
		}else{
       return HotelTuner.OFF;
		}
	}

	/**
	 * Stores only the tuner text; the TV source is not changed here.
	 */
	@Override
	public boolean setHotelStartTuner(HotelTuner startTuner) {
		SystemProperties.set(BOOT_TUNER,startTuner.toString());
		return true;
	}
}
