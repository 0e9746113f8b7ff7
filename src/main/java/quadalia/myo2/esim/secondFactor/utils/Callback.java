/*
 * Models one callback of an authentication step: a type string plus input and output lists of
 * name/value pairs, with lookups by exact name over those lists.
 */
package quadalia.myo2.esim.secondFactor.utils;

import java.io.Serializable;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class Callback implements Serializable {

	private List<NameValuePair> input;

	private List<NameValuePair> output;

	private String type;

	public List<NameValuePair> getInput() {
		return this.input;
	}

	/**
	 * Returns the first input pair whose name equals the argument, or null if none does;
	 * AuthInfo.setPasswordCallbackToken uses it to reach IDToken1.
	 */
	public NameValuePair getInputByName(String tokenId) {
		return StreamSupport.stream(this.input)
							.filter(pair -> matchesInputName(tokenId, pair))
							.findFirst()
							.orElse(null);
	}

	/**
	 * Unlike getInputByName, this keeps every matching output pair in list order and returns an
	 * empty list when none match.
	 */
	public List<NameValuePair> getNameValueByName(String name) {
		// @formatter:off
		return StreamSupport.stream(this.output)
							.filter(pair -> matchesOutputName(name, pair))
							.collect(Collectors.toList());
		// @formatter:on
	}

	public List<NameValuePair> getOutput() {
		return this.output;
	}

	public String getType() {
		return this.type;
	}

	public Callback setInput(List<NameValuePair> input) {
		this.input = input;
		return this;
	}

	public Callback setOutput(List<NameValuePair> output) {
		this.output = output;
		return this;
	}

	public Callback setType(String type) {
		this.type = type;
		return this;
	}

	private static boolean matchesInputName(String tokenId, NameValuePair input) {
		return input.getName()
					.equals(tokenId);
	}

	private static boolean matchesOutputName(String name, NameValuePair pair) {
		return pair.getName()
				   .equals(name);
	}
}
