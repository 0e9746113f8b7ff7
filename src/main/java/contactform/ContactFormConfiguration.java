package contactform;

/**
 * CMS entry "contactFormConfiguration" of the contact form. The screens only require that it is
 * present and parses.
 */
public class ContactFormConfiguration {
}
