/*
 * Loads a key map file into a map from Android key codes to MTK key codes: the constructor opens
 * the file, read feeds each line to parseLine, and getMTKKeyCode returns -1 for any code not in
 * the map.
 */
package com.mediatek.twoworlds.tv;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

class KeyMapReader {

	protected HashMap<Integer, Integer> Android_to_MTK_keyCode;

	protected void read(BufferedReader br) throws IOException {
		String line;
		while ((line = br.readLine()) != null) {
			this.parseLine(line);
		}
	}

	protected void parseLine(String line) {
		line = line.trim();
		String[] tokens;

		// Lines starting with # are skipped; otherwise the fourth token is the decimal Android
		// code and the second the hex MTK code, so "key 1A x 29" maps 29 to 26, and a later line
		// for the same code overwrites an earlier one.
		if (line.indexOf("#") != 0) {
			tokens = line.split("\\s+"); // handles one-or-more spaces/other whitespace
			if (tokens.length < 4) return; // blank or short lines map no key
			// A non-numeric token throws NumberFormatException, which stops reading and is
			// rethrown by the constructor.
			int android_key = Integer.parseInt(tokens[3]);
			int mtk_key = Integer.parseInt(tokens[1],16);
			Android_to_MTK_keyCode.put(android_key, mtk_key);
		}
	}

	public int getMTKKeyCode(int android_keycode) {
		if (this.Android_to_MTK_keyCode.containsKey(android_keycode)) {
			return this.Android_to_MTK_keyCode.get(android_keycode);
		} 
		return -1;
	}

	public KeyMapReader(String filename) throws Exception {
		Exception error = null;
		BufferedReader br = null;
		try {
			Android_to_MTK_keyCode = new HashMap<Integer, Integer>();
			Android_to_MTK_keyCode.clear();
			br = new BufferedReader(new FileReader(filename));
			this.read(br);

		} catch (Exception e) {
			// The first error is kept while close is still attempted; a failure in close replaces
			// it, and whichever remains is thrown after cleanup.
			error = e;
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Exception e1) {
				error = e1;
			}
		}
		if (error != null){
			throw error;
		}
	}
}
