/*
 * Two proof option kinds; declaration order fixes their ordinals, SOHO 0 and YOUNG_PEOPLE 1.
 */
package app.proof;

public enum ProofOptionType {
	SOHO,
	YOUNG_PEOPLE
}
