package quadalia.myo2.app_datamodels.common;

public enum ForbiddenUseCaseEnum {

    /**
     * CUSTOMER_ constants apply to every contract linked to the customer.
     */
    CUSTOMER_UPDATE_DATA,           //!< Customer data update of all linked contract is prohibited
    CUSTOMER_SHOW_DATA,             //!< Customer data info of all linked contract is prohibited
    CUSTOMER_EARLY_REDEMPTION,      //!< Customer early redemption of all linked contract is prohibited

    /**
     * ACCOUNT_ constants apply to the subscriptions connected to an account.
     */
    ACCOUNT_EARLY_REDEMPTION,		//!< Account early redemption with connected subscriptions
    ACCOUNT_ORDER_ADDITIONAL_SIM,	//!< Account order additional sim with last contract is prohibited
    ACCOUNT_SHOW_DATA,				//!< Account data info of all connected subscriptions is prohibited
    ACCOUNT_UPDATE_DATA,			//!< Account data update of all connected subscriptions is prohibited
    ACCOUNT_TOP_UP_ON_DEMAND,		//!< Account top up on demand of all prepaid subscription is prohibited
    ACCOUNT_UPDATE_BANK_ACCOUNT,	//!< Account update bank account of all prepaid subscription is prohibited
    ACCOUNT_UPDATE_RECHARGE_OPTIONS,//!< Account update recharge options of all prepaid subscription is prohibited
    ACCOUNT_REGISTER_FOR_DIRECT_DEBIT,//!< Account register for direct debit of all prepaid subscription is prohibited
    ACCOUNT_UPDATE_CUSTOMER_DATA,	//!< Account update customer data of all connected subscriptions is prohibited
    ACCOUNT_ADD_DEVICE,				//!< Account add device of all connected subscriptions is prohibited
    ACCOUNT_BOOK_PACK,				//!< Account book pack of all connected subscriptions is prohibited
    ACCOUNT_UPDATE_SUSPENSION,		//!< Account update suspension with connected subscriptions
    ACCOUNT_DELETE_PACK,				//!< Account delete pack of all connected subscriptions is prohibited



    /**
     * SUBSCRIPTION_ constants each name one feature, without an all-contracts scope.
     */
    SUBSCRIPTION_CALLBACK_REQUEST_SHOW,             //!< Callback request info is prohibited
    SUBSCRIPTION_THIRD_PARTY_SERVICES,              //!< Third party services are prohibited
    SUBSCRIPTION_MAILBOX_PIN, 				        //!< Mailbox pin changing is prohibited
    SUBSCRIPTION_ORDER_ADDITIONAL_SIM,              //!< Order additional sim is prohibited
    SUBSCRIPTION_VERIFICATION_SOHO, 		        //!< Free-SOHO verification is prohibited
    SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE,         //!< Free-Young-People verification is prohibited
    SUBSCRIPTION_VERIFICATION_CHANGE_NAME,	        //!< Change name subscription is prohibited
    SUBSCRIPTION_RESERVE_CANCELLATION, 		        //!< Reserve cancellation is prohibited
    SUBSCRIPTION_PHONE_NUMBER_PORTING, 		        //!< Phone number porting is prohibited
    SUBSCRIPTION_UPDATE_SUSPENSION,		            //!< Update suspension of subscription is prohibited
    SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING, 		    //!< Phone number out porting is prohibited
    SUBSCRIPTION_APP_TO_SMS,                        //!< App to sms is prohibited
    SUBSCRIPTION_CONSENTS,                          //!< Show consents is prohibited
    SUBSCRIPTION_ROAMING,                           //!< Roaming is prohibited
    SUBSCRIPTION_SHOW_RETRACTION                    //!< Show retraction is prohibited
}
