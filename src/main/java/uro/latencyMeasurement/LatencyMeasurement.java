/*
 * Keeps two lists of timestamp strings in one shared instance and writes them to t0.txt and t6.txt
 * in the working directory. It can also write latencies.txt, the per-index difference of each
 * pair.
 */
package uro.latencyMeasurement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class LatencyMeasurement {
	private static LatencyMeasurement instance = new LatencyMeasurement();
	public boolean useJamaicaVM = false;
	private List<String> t0List = new ArrayList<String>();
	private List<String> t6List = new ArrayList<String>();

	public static LatencyMeasurement getInstance(){
		return instance;
	}

	/**
	 * Read from system properties on each call, so values set before the call apply; a missing or
	 * non-numeric value gives the default.
	 */
	public int getDelayBeforeMeasurements(){
		return Integer.getInteger("delayBeforeMeasurements", 1000);
	}

	public int getDelayBetweenMeasurements(){
		return Integer.getInteger("delayBetweenMeasurements", 100);
	}

	public int getNumMeasurements(){
		return Integer.getInteger("numMeasurements", 100);
	}

	public void clearAllMeasurements(){
		t0List.clear();
		t6List.clear();
	}

	public void addElementToT0List(String element){
		t0List.add(element);
	}

	public void addElementToT6List(String element){
		t6List.add(element);
	}

	public void writeEveryMeasurementToFiles(boolean withLatencies){
		try {
			// Files.write creates or truncates each file, so every call replaces earlier output.
			Files.write(Paths.get("t0.txt"), t0List);
			Files.write(Paths.get("t6.txt"), t6List);
			if (withLatencies){
				List<String> latencies = new ArrayList<String>();
				for (int i = 0; i < t0List.size(); i++){
					// Pairs by index. For example, t0 "100" and t6 "145" give "45". A non-numeric
					// entry throws NumberFormatException, and a shorter t6List throws
					// IndexOutOfBoundsException.
					latencies.add(Long.parseLong(t6List.get(i)) - Long.parseLong(t0List.get(i)) + "");
				}
				Files.write(Paths.get("latencies.txt"), latencies);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
