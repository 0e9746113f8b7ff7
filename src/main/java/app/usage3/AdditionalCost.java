package app.usage3;

import model.Model;

/**
 * The "additionalCosts" entry of a volume usage: costs charged beyond the fair use volume. Gson
 * creates it; the usage screens only pass it on to their cost text.
 */
public class AdditionalCost extends Model {
}
