package com.welsatec.alipay;

// Alipay's answer: resultStatus={...};memo={...};result={...}
public class Result {
	private String mResultState;
	private String mResult;

	public Result(String rawResult) {
		mResultState = getContent(rawResult, "resultStatus");
		mResult = getContent(rawResult, "result");
	}

	private static String getContent(String src, String key) {
		String tag = key + "={";
		int start = src.indexOf(tag);
		if (start < 0)
			return "";
		start += tag.length();
		// the result part may hold braces of its own: it runs to the last one
		int end = key.equals("result") ? src.lastIndexOf("}") : src.indexOf("}", start);
		return src.substring(start, end);
	}

	public String getResultState() {
		return mResultState;
	}

	public String getResult() {
		return mResult;
	}
}
