// Stand-in for OSCLib's consumer; no provider device is here, so a request answers with a new state.
package org.ornet.softice.consumer;

public class OSCPConsumer {
	public <T> T requestState(String handle, Class<T> type){
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
