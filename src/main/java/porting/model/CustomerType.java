/*
 * Customer categories, each paired with a German display label returned by getValue.
 */
package porting.model;

public enum CustomerType {
	PRIVATE_CUSTOMER("Privatkunde"),
	BUSINESS_CUSTOMER("Geschäftskunde");
	
	private String value;
	
	private CustomerType(String value) {
		this.value = value;
	}
	
	/**
	 * Only the exact text BUSINESS_CUSTOMER maps to business; null, other casing or unknown text
	 * all give PRIVATE_CUSTOMER.
	 */
	public static CustomerType parse(String customerType){
		return CustomerType.BUSINESS_CUSTOMER.name().equals(customerType)
				? CustomerType.BUSINESS_CUSTOMER
				: CustomerType.PRIVATE_CUSTOMER;
	}
	
	public String getValue() {
		return value;
	}
}
