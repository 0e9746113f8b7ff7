/*
 * Declares an enum with exactly one constant, ENTRY, and no other members.
 */
package legal.affairs;

public enum LegalAffairsEntry
{
    ENTRY
}
