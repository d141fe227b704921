/*
 * Gathers factory-menu facts about the TV: model and board strings from 16-byte files under
 * /perm/keys, build details from system properties, MAC addresses, and barcode access through
 * MtkTvUtil. It also picks log file names on internal storage or a mounted USB volume, and finds
 * key files on USB volumes. The static block fills ModelData and BoardData when the class loads,
 * and getModelInfo and getChipInfo refill the same arrays on each call. Those strings feed the
 * PID, MP and software version strings. When /linux_rootfs/etc/skyFactoryInfo.txt exists, its
 * lines replace the property-based parts of those version strings.
 */
package com.obbetia.factory;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvUtil;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;
import java.util.TimeZone;

public class Utils {
	
	/**
	 * Raw 16 bytes of model.bin, shared with getModelInfo, which overwrites it in place on each
	 * call.
	 */
	static byte[] ModelData;
	/**
	 * Raw 16 bytes of board.bin, shared with getChipInfo, which overwrites it in place on each
	 * call.
	 */
	static byte[] BoardData;
	static{
		// Runs once at class load, so both arrays hold file contents before any getter is called,
		// or stay all zero bytes if a file is missing.
		ModelData = new byte[16];
		readBinaryStream("/perm/keys/model.bin", 0, 16, ModelData);
		Log.d("HZQ","ModelData= "+ new String(ModelData));

		 BoardData = new byte[16];
	    readBinaryStream("/perm/keys/board.bin", 0, 16, BoardData);
	    Log.d("HZQ","BoardData= "+ new String(BoardData));
		 		
	}
	
	public static String getModel() {
		return getModelInfo();
	}
	public static String getChip() {
		return getChipInfo();
	}
	// 获取机型索引
	public static String getPidIndex() {
		return SystemProperties.get("ro.product.swid");
	}
	// 获取海外版本号索引
	public static String getOverseasVersion() {
		return SystemProperties.get("ro.build.overseas.version");
	}
	// 获取编译日期
	public static String getReleaseDate() {
		// ro.build.date.utc holds seconds, hence the multiply by 1000; a value of zero or below
		// yields null.
		final long utcTime = Long.parseLong(SystemProperties.get("ro.build.date.utc"));
		if (utcTime > 0) {
			Calendar date = Calendar.getInstance();
			date.setTimeInMillis(utcTime * 1000);
			// Changing the zone after setting the instant keeps the instant and recomputes the
			// fields, so the year, month and day are read in GMT+8.
			date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			final StringBuffer distro = new StringBuffer();
			int year = date.get(Calendar.YEAR) - 2000;
			distro.append("0").append(year);
			distro.append(".");
			int month = date.get(Calendar.MONTH);
			if (month < 9) {

				distro.append("0");
			}
			distro.append("0").append(month + 1);
			distro.append(".");
			int day = date.get(Calendar.DAY_OF_MONTH);
			if (day < 10) {
				distro.append("0");
			}
			distro.append("0").append(day);
			return distro.toString();
		}
		return null;
	}
	// 获取编译时间，格式 HH:mm:ss
	public static String getReleaseTime() {
		// For example, a stored value of 3600 is 01:00:00 UTC, which reads as 09:00:00 in GMT+8;
		// each field is zero-padded to two digits.
		final long utcTime = Long.parseLong(SystemProperties.get("ro.build.date.utc"));
		if (utcTime > 0) {
			Calendar date = Calendar.getInstance();
			date.setTimeInMillis(utcTime * 1000);
			date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			final StringBuffer distro = new StringBuffer();
			int hour = date.get(Calendar.HOUR_OF_DAY);
			if (hour < 10) {
				distro.append("0");
			}
			distro.append(hour);
			distro.append(":");
			int minute = date.get(Calendar.MINUTE);
			if (minute < 10) {

				distro.append("0");
			}
			distro.append(minute);
			distro.append(":");
			int second = date.get(Calendar.SECOND);
			if (second < 10) {
				distro.append("0");
			}
			distro.append(second);
			return distro.toString();
		}
		return null;
	}
	// 获取pid编码
	public static String getPid() {
		String pid = null;
		// readFactoryInfoFromTxt re-reads the whole file on each call; the file's first line takes
		// the place of the overseas version property.
		if (isFactoryInfoFromTxt() && readFactoryInfoFromTxt() != null) {
			pid = getChip() + getPidIndex()+ readFactoryInfoFromTxt().get(0);
		} else {
			pid = getChip() + getPidIndex() + getOverseasVersion();
		}
		return pid;
	}
	// 获取mp版本号
	public static String getMPVersion() {
		String mpversion = null;
		// Built exactly like getPid, so both return the same string.
		if (isFactoryInfoFromTxt() && readFactoryInfoFromTxt() != null) {
			mpversion = getChip() + getPidIndex() + readFactoryInfoFromTxt().get(0);
		} else {
			mpversion = getChip() + getPidIndex() + getOverseasVersion();
		}
		return mpversion;
	}
	// 获取软件版本号，格式：芯片_机型_日期_时间
	public static String getSoftwareVersion() {
		String softwareVersion = null;
		// The second and third lines of the factory info file replace the build date and time, and
		// the file is read twice more here.
		if (isFactoryInfoFromTxt() && readFactoryInfoFromTxt() != null) {
			softwareVersion = getChip() + "_" + getModel() + "_" + readFactoryInfoFromTxt().get(1) + "_" + readFactoryInfoFromTxt().get(2);
		} else {
			softwareVersion = getChip() + "_" + getModel() + "_" + getReleaseDate() + "_" + getReleaseTime();
		}
		return softwareVersion;
	}
	// 获取系统版本号
	public static String getSystemVersion() {
		MtkTvUtil tvApi = MtkTvUtil.getInstance();
		return tvApi.getSysVersion(0, "");
	}
	// 获取产品名称
	public static String getProductVersion() {
		return SystemProperties.get("ro.build.product");
	}
	// 获取安卓版本号
	public static String getAndroidVersion() {
		return SystemProperties.get("ro.build.version.release");
	}

	/**
	 * 从文件中读取内容并转为十六进制字符串
	 * 
	 *@param fileName 文件名
	 */
	public static String readFromFile(String fileName, int spaceNum) {
		// Only one read call is made, so at most 1024 characters are converted. ISO-8859-1 maps
		// each byte to a char from 0 to 255, which gives two hex digits after padding. For
		// example, bytes 0x0A 0xFF become "0a:ff" when spaceNum is 1 or more and "0aff" otherwise.
		// Any exception, including a missing file, returns null.
		try {
			char[] buffer = new char[1024];
			StringBuffer sb = new StringBuffer();
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "ISO-8859-1"));
			int length = reader.read(buffer);
			for (int i = 0; i < length; i++) {
				char ch = buffer[i];
				String hex = Integer.toHexString(ch);
				if (ch <= 0x0F) {
					sb.append("0");
				}
				sb.append(hex);
				if (spaceNum >= 1 && i < length - 1) {
					sb.append(":");
				}
			}
			reader.close();
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/*
	 * 删除指定文件
	 */
	public static boolean deleteFile(String url) {
		// Returns true only if a regular file existed and was removed; directories are left alone.
		File f = new File(url);
		if (f.exists() && f.isFile() && f.delete()) {
			return true;
		}
		return false;
	}
	public static String getLogFileName(Context context) {
		String filename = null;
		// Any position other than "emmc", including the "usb" default, takes the USB branch.
		if (Utils.getSaveLogPosition(context).equals("emmc")) {
			int n = 0;
			// Rotates through six slots, SkyLog_0 to SkyLog_5. The first missing slot is chosen,
			// and the following slot (5 wraps to 0) is deleted so a gap stays for the next call.
			// For example, with slots 0 to 2 present, SkyLog_3 is returned and SkyLog_4 is
			// removed. If all six exist, the loop runs out with filename left at SkyLog_5.
			while (n < 6) {
				filename = "/data/misc/SkyLog_" + n + ".txt";
				if (new File(filename).exists()) {
					n++;
					continue;
				}
				// 删除下一个序号的日志文件，循环使用
				if (++n > 5)
					n = 0;
				File file = new File("/data/misc/SkyLog_" + n + ".txt");
				if (file.exists())
					file.delete();
				break;
			}
		} else {
			// Names the file after the current local time; on a clash a counter suffix is added,
			// giving _1, _2 and so on until a free name is found.
			String lastname = "/SkyLog_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
			String rootPath = getUsbDevicePath();
			// No mounted USB volume means no log file name.
			if (rootPath == null)
				return null;
			String firstname = rootPath + lastname;
			int n = 0;
			filename = firstname + ".txt";
			while (true) {
				File file = new File(filename);
				if (file.exists()) {
					n++;
					filename = firstname + "_" + n + ".txt";
				} else
					break;
			}
		}

		Log.i("SkyFactory", "logfile name =====" + filename);

		return filename;
	}
	public static String getUsbDevicePath() {
		String line = null;
		String uuid = null;
		Process process = null;

		String ret = null;

		try {
			// Scans the output of the mount command for the first line holding /mnt/media_rw/ and
			// maps that volume to its /storage path. The offset 14 is the length of
			// "/mnt/media_rw/", and the id runs to the next space. For example, "...
			// /mnt/media_rw/ABCD-1234 type vfat ..." gives /storage/ABCD-1234. If no line matches,
			// or parsing throws, null is returned.
			process = Runtime.getRuntime().exec("mount");
			InputStream is = process.getInputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
			while ((line = br.readLine()) != null) {
				if (line.contains("/mnt/media_rw/")) {
					int start = line.indexOf("/mnt/media_rw/") + 14;
					int end = line.indexOf(" ", start);
					uuid = line.substring(start, end);
					ret = "/storage/" + uuid;
					break;
				}
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String getSaveLogPosition(Context ctx) {
		// Stored in the "data" preferences; defaults to "usb" when never set.
		return SharedPreferencesUtils.get(ctx, "data", "savelog_position", "usb");
	}
	public static boolean setSaveLogPosition(Context ctx, String position) {
		return SharedPreferencesUtils.set(ctx, "data", "savelog_position", position);
	}
	public static String getSaveLogStatus(Context ctx) {
		// Kept as a string rather than a boolean, defaulting to "false".
		return SharedPreferencesUtils.get(ctx, "data", "savelog_status", "false");
	}
	public static boolean setSaveLogStatus(Context ctx, String status) {
		return SharedPreferencesUtils.set(ctx, "data", "savelog_status", status);
	}
	
	/**
	 * 获取以太网 Mac 地址
	 */
	public static String getEthMacInfo() {
		// The stored MAC in mac.bin only gates the result. If it is unreadable, all zeros or all
		// ff, the answer is "NULL"; otherwise the address is read from the live eth0 interface.
		// The first 17 characters cover the six colon-separated octets, and a read error gives an
		// empty string.
		String filePath = "/perm/keys/mac.bin";
		String storedMac = readFromFile(filePath, 1);
		if (storedMac == null) {
			return "NULL";
		}
		if (storedMac.startsWith("00:00:00:00:00:00") || storedMac.startsWith("ff:ff:ff:ff:ff:ff")) {
			return "NULL";
		}
		try {
			String readFile = NetworkManager.loadFileAsString("/sys/class/net/eth0/address");
			return readFile.substring(0, 17);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * 获取无线网络 Mac 地址
	 */
	public static String getWLanMacInfo() {
		// Same checks as getEthMacInfo on the shared mac.bin, but the address comes from the wlan0
		// interface.
		String filePath = "/perm/keys/mac.bin";
		String storedMac = readFromFile(filePath, 1);
		if (storedMac == null) {
			return "NULL";
		}
		if (storedMac.startsWith("00:00:00:00:00:00") || storedMac.startsWith("ff:ff:ff:ff:ff:ff")) {
			return "NULL";
		}
		try {
			String readFile = NetworkManager.loadFileAsString("/sys/class/net/wlan0/address");
			return readFile.substring(0, 17);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static String getChipInfo(){
		
	    // Re-reads board.bin into the shared array on each call; if the file is missing, the array
	    // keeps its previous bytes. All 16 bytes are decoded with the default charset, so zero
	    // padding stays in the string as NUL characters.
	    readBinaryStream("/perm/keys/board.bin", 0, 16, BoardData);
	    String readFile = new String(BoardData);
	    Log.d("HZQ","BoardData= "+ readFile);
	    return readFile;
		    
	}
	
	public static String getModelInfo(){
		
        // Same in-place refresh as getChipInfo, for model.bin and ModelData.
        readBinaryStream("/perm/keys/model.bin", 0, 16, ModelData);
        String readFile = new String(ModelData);
        Log.d("HZQ","ModelData= "+ readFile);
	    return readFile;
		    
	}
	
	
	public static String getCustomId(){
		return SystemProperties.get("persist.sys.product.custom_id");
		
	}
	
	public static String getOrderNumber(){
		return SystemProperties.get("persist.sys.product.order_no");
		
	}
	
	public static String getFingerpirnt(){
		return SystemProperties.get("ro.build.fingerprint");
		
	}
	
	
	public static File getUsbDeviceKeyFile(String strDirName) {
		File dir_storage = null;
		File[] dir_storage_list = null;
		File[] dir_usb_list = null;
		File[] dir_usb_child_list = null;

		dir_storage = new File("/storage/");
		if (!dir_storage.exists()) {
			return null;
		}

		dir_storage_list = dir_storage.listFiles();
		if (dir_storage_list == null) {
			return null;
		}

		// Looks only two levels deep, at /storage/<volume>/<strDirName*>/Obbetia_ATV_Key*. The
		// first match in listFiles order wins, and that order is not fixed.
		for (File volumeDir : dir_storage_list) {
			if (volumeDir.isDirectory()) {
				dir_usb_list = volumeDir.listFiles();
				if (dir_usb_list == null) {
					continue;
				}
				for (File child : dir_usb_list) {
					if (child.isDirectory()
							&& (child.getName().startsWith(strDirName))) {
						dir_usb_child_list = child.listFiles();
						if (dir_usb_child_list == null) {
							continue;
						}
						for (File fChild : dir_usb_child_list) {
							if (fChild.isFile()
									&& (fChild.getName()
											.startsWith("Obbetia_ATV_Key"))) {
								return fChild;
							}
						}
					}

				}

			}

		}

		return null;
	}
	
	/**
	 * Looks one level deep, for a regular file at /storage/<volume>/<fileNamePrefix*>, and returns
	 * the first match in listFiles order or null. Unlike the no-argument overload, it walks the
	 * file system instead of parsing mount output.
	 */
	public static File getUsbDevicePath(String fileNamePrefix) {
		File dir_storage = null;
		File[] dir_storage_list = null;
		File[] dir_usb_child_list = null;

		dir_storage = new File("/storage/");
		if (!dir_storage.exists()) {
			return null;
		}

		dir_storage_list = dir_storage.listFiles();
		if (dir_storage_list == null) {
			return null;
		}

		for (File volumeDir : dir_storage_list) {
			if (volumeDir.isDirectory()) {
				dir_usb_child_list = volumeDir.listFiles();
				if (dir_usb_child_list == null) {
					continue;
				}
				for (File child : dir_usb_child_list) {
					if (child.isFile()
							&& (child.getName().startsWith(fileNamePrefix))) {
						return child;
					}

				}

			}

		}

		return null;
	}
	private static boolean isFactoryInfoFromTxt() {
		// Presence of this file switches getPid, getMPVersion and getSoftwareVersion to the file's
		// values.
		File file = new File("/linux_rootfs/etc/skyFactoryInfo.txt");
		Log.d("lingj", "isFactoryInfoExit::file.exists()=" + file.exists());
		return file.exists() ;
	}

	private static ArrayList<String> readFactoryInfoFromTxt() {
		// Returns one entry per line, or an empty list when the file is missing; it never returns
		// null.
		ArrayList<String> data = new ArrayList<String>();
		
		if (isFactoryInfoFromTxt() == false) {
			return data;
		}

		Scanner fin = null;

		try {
			fin = new Scanner(new File("/linux_rootfs/etc/skyFactoryInfo.txt"));

			while (fin.hasNextLine()) {
				data.add(fin.nextLine());
			}
			fin.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return data;

	}
	/**
	 * offset indexes into data, not into the file, so reading always starts at the file's first
	 * byte. A single read call may return fewer than length bytes, and its count is not checked.
	 * So true only means the file opened and the read did not throw; a missing file gives false
	 * with data untouched.
	 */
	public static boolean readBinaryStream(String filename,int offset,int length,byte[] data){
				DataInputStream dis = null;
		FileInputStream fis = null;

		try 
		{
			Log.d("Factory Utils", "readBinaryStream: Utils");

			File file = new File(filename);
			if(!file.exists()) return false; // File Existence Test
			Log.d("Factory Utils", "readBinaryStream: File exist");

			
			fis = new FileInputStream(file);
            Log.d("Factory Utils","readBinaryStream: FileInputStream exist");
		
            dis = new DataInputStream(fis);
            Log.d("Factory Utils","readBinaryStream: DataInputStream exist");
            
			dis.read(data,offset,length);
            fis.close();
            dis.close();
			return true;
		}
		catch( Exception e ){
			Log.d("Factory Utils", e.toString());
			e.printStackTrace();
		}

		return false;
	
		
		
	}
	public static String getSNBarcode(){
		MtkTvUtil tvApi = MtkTvUtil.getInstance();
		return tvApi.getBarCode();
	}
	
	public static void setSNBarcode(String barcode) {
		// Null or empty barcodes are logged and ignored rather than passed to MtkTvUtil.
		if (TextUtils.isEmpty(barcode)) {
			Log.e("FactoryPlugin", "setBarcode error!barcode == null");
			return;
		}
		MtkTvUtil tvApi = MtkTvUtil.getInstance();
		tvApi.setBarCode(barcode);
	}

}
