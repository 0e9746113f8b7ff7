/*
 * Holds one step of a callback-based authentication exchange: an id, a header, a stage, a template
 * and an ordered list of Callback objects. Readers pick callbacks by their type string. The token
 * setters write user input into the named inputs of matching callbacks in place, so the same
 * object can be sent back with its answers filled in. Every lookup compares strings exactly and
 * case-sensitively, and calls getType on each callback it scans, so a callback without a type
 * fails any scan that reaches it.
 */
package quadalia.myo2.esim.secondFactor.utils;

import model.Model;

import java.io.Serializable;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class AuthInfo extends Model implements Serializable {

	private String authId;

	private List<Callback> callbacks;

	private String header;

	private String stage;

	private String template;

	public String getAuthId() {
		return this.authId;
	}

	/**
	 * Returns the first callback whose type equals the argument exactly, or null when none
	 * matches, so callers that chain on the result must handle that null.
	 */
	public Callback getCallbackByNameType(String type) {
		return StreamSupport.stream(getCallbacks())
							.filter(callback -> isCallbackOfType(type, callback))
							.findFirst()
							.orElse(null);
	}

	public List<Callback> getCallbacks() {
		return this.callbacks;
	}

	/**
	 * Returns the "choices" outputs of the first choice callback.
	 */
	public List<NameValuePair> getChoicesMsisdns(String type) {
		// With no ChoiceCallback the Optional is empty and the result is an empty list; otherwise
		// the result is every output pair named choices of the first one, in list order.
		return StreamSupport.stream(this.callbacks)
							.filter(quadalia.myo2.esim.secondFactor.utils.AuthInfo::isChoiceCallbackForMsisdns)
							.findFirst()
							.map(quadalia.myo2.esim.secondFactor.utils.AuthInfo::getChoices)
							.stream()
							.flatMap(choices -> StreamSupport.stream(choices))
							.collect(Collectors.toList());
	}

	public String getHeader() {
		return this.header;
	}

	public String getStage() {
		return this.stage;
	}

	public String getTemplate() {
		return this.template;
	}

	public AuthInfo setAuthId(String authId) {
		this.authId = authId;
		return this;
	}

	public AuthInfo setCallbacks(List<Callback> callbacks) {
		this.callbacks = callbacks;
		return this;
	}

	public AuthInfo setHeader(String header) {
		this.header = header;
		return this;
	}

	/**
	 * Needs a PasswordCallback that has an IDToken1 input; if either is absent, the lookup yields
	 * null and the chained call throws a NullPointerException.
	 */
	public void setPasswordCallbackToken(String s) {
		this.getCallbackByNameType("PasswordCallback")
			.getInputByName("IDToken1")
			.setValue(s);
	}

	public AuthInfo setStage(String stage) {
		this.stage = stage;
		return this;
	}

	public AuthInfo setTemplate(String template) {
		this.template = template;
		return this;
	}

	// @formatter:off
	public void setToken1(String msisdn) {
		// Writes the msisdn into each IDToken1 input of every NameCallback, not just the first;
		// callbacks of other types are left unchanged.
		StreamSupport.stream(getCallbacks())
					 .filter(quadalia.myo2.esim.secondFactor.utils.AuthInfo::isNameCallback)
					 .forEach(callback -> setToken1Values(msisdn, callback));
	}

	/**
	 * Same scheme as setToken1 but writes an int into the IDToken2 inputs of every ChoiceCallback,
	 * so choice 1 sets each such input's value to 1.
	 */
	public void setToken2(int choice) {
		StreamSupport.stream(getCallbacks())
					 .filter(quadalia.myo2.esim.secondFactor.utils.AuthInfo::isChoiceCallbackForToken2)
					 .forEach(callback -> setToken2Values(choice, callback));
	}

	private static boolean isCallbackOfType(String type, Callback callback) {
		return callback.getType()
					   .equals(type);
	}

	private static boolean isChoiceCallbackForMsisdns(Callback callback) {
		return callback.getType()
					   .equals("ChoiceCallback");
	}

	private static boolean isChoiceCallbackForToken2(Callback callback) {
		return callback.getType()
					   .equals("ChoiceCallback");
	}

	private static boolean isNameCallback(Callback callback) {
		return callback.getType()
					   .equals("NameCallback");
	}

	private static boolean isToken1Pair(NameValuePair pair) {
		return pair.getName()
				   .equals("IDToken1");
	}

	private static boolean isToken2Pair(NameValuePair pair) {
		return pair.getName()
				   .equals("IDToken2");
	}

	private static void setPairIntValue(int token2, NameValuePair pair) {
		pair.setValue(token2);
	}

	private static void setPairStringValue(String token1, NameValuePair pair) {
		pair.setValue(token1);
	}

	private static List<NameValuePair> getChoices(Callback callback) {
		return callback.getNameValueByName("choices");
	}

	private static void setToken1Values(String msisdn, Callback callback) {
		StreamSupport.stream(callback.getInput())
					 .filter(quadalia.myo2.esim.secondFactor.utils.AuthInfo::isToken1Pair)
					 .forEach(pair -> setPairStringValue(msisdn, pair));
	}

	private static void setToken2Values(int choice, Callback callback) {
		StreamSupport.stream(callback.getInput())
					 .filter(quadalia.myo2.esim.secondFactor.utils.AuthInfo::isToken2Pair)
					 .forEach(pair -> setPairIntValue(choice, pair));
	}
	// @formatter:on
}
