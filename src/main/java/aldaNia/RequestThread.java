/*
 * Runs one latency test against the consumer: it waits for "s" on standard input, sleeps a
 * configured delay, then repeatedly requests the "handle_metric" state, timing each request.
 * Unless useJamaicaVM is set, nanosecond timestamps before and after each request go into the
 * LatencyMeasurement singleton, which is cleared first and written to files at the end.
 */
package aldaNia;

import java.util.Scanner;

import org.ornet.cdm.NumericMetricState;
import org.ornet.softice.consumer.OSCPConsumer;

import uro.latencyMeasurement.LatencyMeasurement;

public class RequestThread implements Runnable{
	OSCPConsumer consumer = null;

	public RequestThread(OSCPConsumer consumer){
		this.consumer = consumer;
	}

	@Override
	public void run() {
		String input = "";

		//Wait for the start command
		Scanner scanner = new Scanner(System.in);
		while (!input.equals("s")){
			System.out.println("Insert command. (start measurement with \"s\")");
			input = scanner.nextLine();
			if (input.equals("s")){
				break;
			}
		}
		// Closing the Scanner also closes System.in, so later console reads fail.
		scanner.close();

		//Wait before starting measurement
		try {
			Thread.sleep(LatencyMeasurement.getInstance().getDelayBeforeMeasurements());
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		//Do the measurements
		int sleepTime = LatencyMeasurement.getInstance().getDelayBetweenMeasurements();
		NumericMetricState nms;

		LatencyMeasurement.getInstance().clearAllMeasurements();
		for (int measurementCount = 0; measurementCount < LatencyMeasurement.getInstance().getNumMeasurements(); measurementCount++)
		{

			try {
				// Sleeping before each request means even the first waits an extra gap.
				Thread.sleep(sleepTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	

			//Get t0
			if (!LatencyMeasurement.getInstance().useJamaicaVM){
				// The nanoTime origin is arbitrary, so only t6 minus t0 is meaningful.
				LatencyMeasurement.getInstance().addElementToT0List(System.nanoTime() + "");
			}

			//Request the handle_metric state
			nms = consumer.requestState("handle_metric", NumericMetricState.class);

			//get t6
			if (!LatencyMeasurement.getInstance().useJamaicaVM){
				LatencyMeasurement.getInstance().addElementToT6List(System.nanoTime() + "");
			}
		}
		LatencyMeasurement.getInstance().writeEveryMeasurementToFiles(true);
	}
}
