/*
 * Builds the name-to-handler map a Thrift server consults for each incoming call, then hands it
 * with the service implementation to TBaseProcessor.
 */
package com.bririlor.promote;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBaseProcessor;

/**
 * Dispatches each call to the processor registered under the name the client sends.
 */
public class PromoteServiceProcessor extends TBaseProcessor<PromoteServiceIface> {

	@SuppressWarnings("unchecked")
	public PromoteServiceProcessor(PromoteServiceIface iface) {
		// A fresh map is built for each processor instance.
		super(iface, processMap());
	}

	@SuppressWarnings("rawtypes")
	private static Map processMap() {
		Map<String, ProcessFunction> map = new HashMap<String, ProcessFunction>();
		for (ProcessFunction f : new ProcessFunction[] {
				new AddUserOperationInfoProcessor(),
				new GetInProductShareUrlProcessor(),
				new GetPromoteListInfoProcessor(),
				new GetPromotionInfoProcessor(),
				new GetPushDetailInfoProcessor(),
				new GetPushDigestInfoProcessor(),
				new GetRecommendAdsInfoProcessor(),
				new GetRecommendListInfoProcessor(),
				new GetRecommendListProcessor(),
				new GetRecommendPopupAppStoreInfoProcessor(),
				new GetRecommendProductDetailInfoProcessor(),
				new GetRecommendProductListInfoProcessor(),
				new GetUIConfigInfoProcessor(),
				new GetUIConfigInfoV2Processor(),
				new LogoXiangClickRecordProcessor() }) {
			// Keys come from the name each processor passes to its constructor; a repeated name
			// would replace the earlier entry, and a name not listed here is never dispatched.
			map.put(f.getMethodName(), f);
		}
		return map;
	}
}
