/*
 * Pairs each constant with a string id. fromId checks every constant for an exact, case-sensitive
 * match and throws IllegalArgumentException if none matches.
 */
package quadalia.myo2.help.faq;

import quadalia.myo2.utils.StringUtils;

public enum FAQMibevoId {
	INFO_DATAAUTOMATIC("info_dataautomatic"),
	INFO_USAGEVIEW("info_usageview");

	private String _id;

	private FAQMibevoId(String id) {
		_id = id;
	}

	public static FAQMibevoId fromId(String id) {
		if(StringUtils.isNotEmpty(id)) {
			for(FAQMibevoId keyType : FAQMibevoId.values()) {
				if(keyType._id.equals(id)) {
					return keyType;
				}
			}
		}
		throw new IllegalArgumentException("Cannot find FAQMibevoId for value '" + id + "'");
	}
}
