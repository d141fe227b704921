/*
 * Runs external commands and collects their output as text. execute launches a given argument
 * vector in an optional working directory and returns one string. newExecCmd feeds command lines
 * to a single /system/bin/sh and returns the output line by line. Both merge stderr into stdout,
 * so error text appears in the result.
 */
package com.obbetia.factory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class ShellExecute {
	/**
	 * @param cmd
	 * @param directory
	 *            ex: /system/bin
	 */
	public static String execute(String[] cmd, String directory)
			throws IOException {
		String result = "";
		try {
			ProcessBuilder builder = new ProcessBuilder(cmd);

			if (directory != null)
				builder.directory(new File(directory));

			// Merging stderr means one stream holds all output, so the read loop cannot block on
			// an unread error pipe.
			builder.redirectErrorStream(true);
			Process process = builder.start();

			InputStream in = process.getInputStream();
			byte[] buffer = new byte[256];
			while (true) {
				int count = in.read(buffer);
				if (count == -1)
					break;
				byte[] chunk = new byte[count];
				for (int i = 0; i < count; i++) {
					chunk[i] = buffer[i];
				}
				result = result + new String(chunk);
			}
			in.close();

		} catch (Exception e) {
			// Failures, including a command that cannot start, are printed, and the output
			// gathered so far, possibly empty, is still returned.
			e.printStackTrace();
		}
		// drop the trailing character (usually the final newline)
		return result.isEmpty() ? result : result.substring(0, result.length() - 1);
	}

	/**
	 * create a new system exec command instead of exec("")
	 * 
	 * @param execmd
	 */
	public static List<String> newExecCmd(String[] execmd) {
		Process process = null;
		BufferedReader inputStream = null;
		PrintWriter outputStream = null;
		File dir = null;
		List<String> list = null;

		try {
			dir = new File("/system/bin");
			process = new ProcessBuilder("/system/bin/sh").directory(dir).redirectErrorStream(true).start();
		} catch (java.io.IOException iex) {
			iex.printStackTrace();
			process = null;
		}

		if (process != null) {
			inputStream = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			outputStream = new PrintWriter(new BufferedWriter(
					new OutputStreamWriter(process.getOutputStream())), true);

			list = new ArrayList<String>();

			for (int i = 0; i < execmd.length; ++i) {
				outputStream.println(execmd[i]);
			}

			// "exit" ends the shell after the last command, which closes its output and lets
			// readLine return null. Without it, the read loop would wait forever.
			outputStream.println("exit");

			try {
				String line;

				// stderr is merged into stdout, so a full error pipe cannot stall the shell.
				while ((line = inputStream.readLine()) != null) {
					list.add(line);
				}

				inputStream.close();
				outputStream.close();
				process.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// list is null when the shell could not be started; otherwise it holds every output line
		// in order.
		return list;
	}
}
