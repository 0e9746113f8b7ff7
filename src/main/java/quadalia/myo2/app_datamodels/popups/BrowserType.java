package quadalia.myo2.app_datamodels.popups;

/**
 * Where a popup button link opens. PopupButtonBrowser falls back to EXTERNAL when this is unset.
 */
public enum BrowserType {

   /**
    * Internal browser shall be used
    */
   INTERNAL,

   /**
    * External browser shall be used
    */
   EXTERNAL,

}
