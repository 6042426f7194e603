// Stand-in for OSCLib's numeric metric state, which holds no value here.
package org.ornet.cdm;

public class NumericMetricState {
}
