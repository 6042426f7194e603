/*
 * Sets two measurements and scripted standard input, then checks that latencies.txt holds two
 * positive values.
 */
package aldaNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.ornet.softice.consumer.OSCPConsumer;

public class RequestThreadTest {
	@Test
	public void measuresLatencyOfEachRequest() throws Exception {
		System.setProperty("numMeasurements", "2");
		System.setIn(new ByteArrayInputStream("x\ns\n".getBytes()));
		// Calling run() directly keeps the work on the test thread, so the file is read only after
		// it returns.
		new RequestThread(new OSCPConsumer()).run();
		List<String> latencies = Files.readAllLines(Paths.get("latencies.txt"));
		assertEquals(2, latencies.size());
		for (String latency : latencies){
			assertTrue(Long.parseLong(latency) > 0);
		}
	}
}
