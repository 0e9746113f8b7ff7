package legal;

import model.Model;

/**
 * Parsed form of a CMS legal documents entry ("legalDocuments_..."). Screens parse it only to make
 * sure the entry is valid JSON before showing their legal links.
 */
public class LegalCallback extends Model {
}
