package app.service;

/**
 * One entry of the CMS legal text list ("addDeviceSchufaLegalHeader"), read by Gson into the
 * legal text step. The screen reads no field of it.
 */
public class LegalInfo
{
}
