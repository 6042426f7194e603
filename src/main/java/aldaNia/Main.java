/*
 * Starts a RequestThread on its own thread with a new OSCPConsumer.
 */
package aldaNia;

import org.ornet.softice.consumer.OSCPConsumer;

public class Main {
	public static void main(String[] args){
		new Thread(new RequestThread(new OSCPConsumer())).start();
	}
}
