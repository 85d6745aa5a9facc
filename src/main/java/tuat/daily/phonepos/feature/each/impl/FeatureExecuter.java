/*
 * Concrete dispatcher with no state of its own; clear only resets the delegated calculators.
 */
package tuat.daily.phonepos.feature.each.impl;

import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;

public class FeatureExecuter extends AbstractFeatureExecuter {

	public FeatureExecuter(List<? extends IFeatureCalculator> executer_list) {
		super(executer_list);
	}

	@Override
	protected void clearSelf() {
	}

}
