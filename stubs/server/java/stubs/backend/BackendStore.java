/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * This is the server's data store: customers, their accounts, subscriptions and SIM cards, the login
 * accounts and the open sessions. It is seeded from backend-seed.json and changed by the requests.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class BackendStore {

    /** Name of the seed file on the class path (stubs/server/resources). */
    public static final String SEED_RESOURCE = "backend-seed.json";

    // ---- data as held in the seed file; field names are the seed's keys ----

    static final class Settings {
        int nonceDifficulty = 2;
        int maxFailedLogins = 5;
        /** Wrong tries of a second factor's security code per number, after which its code is void until a new one is sent. */
        int maxSecureCodeTries = 3;
        int sessionTimeoutMinutes = 120;
    }

    static final class LoginAccount {
        String loginName;
        /** Only in the seed; replaced by passwordSalt/passwordHash when the store is loaded. */
        String password;
        transient String passwordSalt;
        transient String passwordHash;
        /** MSISDN or EMAIL */
        String loginType;
        String customerId;
        String personalSubscriptionId;
        boolean customerIdOwner;
        /** ACTIVE, LOCKED, DEACTIVATED, PASSWORD_EXPIRED or NOT_REGISTERED */
        String status = "ACTIVE";
        /** Login stack sent as X-stack: BCS (business) or RCS (consumer). */
        String stack = "BCS";
        String clientSideAction = "";
        int failedLogins;
    }

    static final class SimCard {
        String iccid;
        String msisdn;
        String label;
        /** PLASTIC or ESIM */
        String simTechnology;
        /** PRIMARY_CARD, MULTI_CARD or DATA_CARD */
        String simcardCardType;
        String status = "ACTIVE";
        /** what a not yet active card waits for: ADDITIONAL_SIMCARD_ACTIVATION, SIMCARD_SWAP ... (ActivationType) */
        String nextPossibleSimcardAction;
        String usageId;
        String activationDate;
        boolean multicard;
        boolean smsPrimary;
        boolean mmsPrimary;
        /** Whether the card rings with the line's number (the multicard settings' parallel ringing). */
        boolean parallelRingingActive;
        /** Mobile data used on this card in the current bill cycle, in MB. */
        double dataUsedMB;
        /** Roaming data of the current bill cycle per tariff zone (TZ_1 ... TZ_5), in MB. */
        Map<String, Double> roamingDataUsedMB = new java.util.LinkedHashMap<>();
        /** Prices of a replacement card in EUR: once, its shipping, and monthly; null when none is offered. */
        Double replacementPrice;
        Double replacementShippingCosts;
        Double recurringReplacementPrice;
        /** Prices of swapping the card for an eSIM in EUR: once, its shipping, and monthly; null when no swap is offered. */
        Double replacementPriceToEsim;
        Double replacementShippingCostsToEsim;
        Double recurringReplacementPriceToEsim;
        /** PIN and PUK of the card; an eSIM's activation code (LPA:1$<SM-DP+ address>$<matching id>) */
        String pin1;
        String puk1;
        String activationCode;
        /** Of a card in the line's udpSimCards: the id of the card's own (child) subscription. */
        String childSubscriptionId;
    }

    static final class Subscription {
        String id;
        String msisdn;
        /** MOBILE, PREPAID_MOBILE, DSL ... */
        String subscriptionType;
        /** ACTIVATION, ACTIVE or DEACTIVE */
        String status = "ACTIVE";
        String tariffFrontendName;
        String tariffVariationCode;
        String productReleaseType;
        Integer contractDurationMonths;
        String label;
        String contractNo;
        String articleName;
        String activationDate;
        /** BILLING (postpaid) or NGOCS (prepaid) */
        String usageSource;
        /** Whether the line may share its data with further devices (FeatureAvailability): ENABLED, POSSIBLE or NOT_POSSIBLE. */
        String udpStatus = "NOT_POSSIBLE";
        /** Usage of the current bill cycle besides the cards' data: voice minutes and SMS. */
        double voiceMinutesUsed;
        double smsUsed;
        /** Whether the usage answer leaves out the business counter groups (usageGroups), as a consumer line's does; false by default. */
        boolean usageWithoutCounterGroups;
        List<SimCard> simCards = new ArrayList<>();
        /** The further devices' cards of a line with udpStatus ENABLED, each with its childSubscriptionId (subTypeModel.udpSimCards). */
        List<SimCard> udpSimCards = new ArrayList<>();
        /** Third-party services (app_datamodels.contract.thirdparty.ServicesEntry) and whether each is barred. */
        List<ThirdPartySetting> thirdPartyServices = new ArrayList<>();
        /** Third-party payments of the line, newest first. */
        List<ThirdPartyPayment> thirdPartyPayments = new ArrayList<>();
        /** Prepaid top-ups of the line, newest first. */
        List<Topup> topups = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        /** the service changes of a business line (order_status_infos) */
        List<OrderStatusInfo> orderStatusInfos = new ArrayList<>();
        /** Contact addresses of the number swap requests filed for the line, oldest first. */
        List<String> numberSwapContactMails = new ArrayList<>();
        /** Suspensions filed for the line, oldest first: each {"startAt", "endAt", "contactMail", "comment", "proofType", "proofFileName"}. */
        JsonArray suspensions = new JsonArray();
        /** Proofs uploaded for the line (verifications/<type>), oldest first: each {"type", the upload's text parts, "fileName", "contentType"}. */
        JsonArray proofs = new JsonArray();
        /** Reasons for which a prepaid line may order a replacement SIM, with the prices (EUR). */
        List<ReplacementReason> replacementReasons = new ArrayList<>();
        /** {"maskMode": CLEAR or PARTIAL} (app_datamodels NumberMaskResponse): how the itemised bill shows the numbers, or null */
        JsonObject connectionDetailsSettings;
        /** The line's connections for the itemised bill (billing2.UsageRecord objects), newest first. */
        JsonArray connectionRecords = new JsonArray();
        /** Call forwarding of the line (app_datamodels.contract.callSettings.CallForwardingSettingsModel) and its mailbox PIN. */
        com.google.gson.JsonObject callForwarding;
        String mailboxPin;
        /** Packs booked on the line (app.subscription.model.SubscriptionPack), as the subscription lists them. */
        JsonArray packs = new JsonArray();
        /** Packs the line may book (packStatus BOOKABLE); those not booked yet make its offer catalog. */
        JsonArray offers = new JsonArray();
        /** How the offer catalog groups the offers (DisplayGroup: id, frontendName, items of {id, itemType}). */
        JsonArray offerDisplayGroups = new JsonArray();
        /** The pre-contractual documents of the packs booked in the app (app.packs.PostboxEntry: date, packName, preContractualInfoLink). */
        JsonArray postboxEntries = new JsonArray();
        /** The line's top-up options (topup.TopupSettings: sms, monthly, threshold, ...), each {type, active, amount, amountsAllowed, ...}. */
        com.google.gson.JsonObject topupConfig = new com.google.gson.JsonObject();
        /** The prices of a further (multi) SIM card of the line (app.order.OrderInfoModel of orderType SIM_CARD_ORDER); null when none is offered. */
        com.google.gson.JsonObject multiCardOrderInfo;
        /** The prices of a data-only card of the line (app.order.OrderInfoModel of orderType UDP_DATA_CARD); null when none is offered. */
        com.google.gson.JsonObject dataCardOrderInfo;
        /** The line's free app-to-SMS account (totalFreeSMS, freeSMSRemain); null when the line has none. */
        com.google.gson.JsonObject smsAccount;
        /** The prepaid balance of the line (app.model.balance.BalanceInfo: balance, prepaidCounterInfo); null when it has none. */
        com.google.gson.JsonObject balanceCounters;
        /** The app-to-SMS messages sent from the line ({recipients, message}), oldest first. */
        JsonArray sentShortMessages = new JsonArray();
        /** The line's reserved cancellation ({"cancelledReasonID", "reserveCancellationDate"}); null while none is reserved. */
        com.google.gson.JsonObject reservedCancellation;
        /** The number porting requested onto the line (porting.model.PortingRequest as the app sent it, PortingEndpoints); null while none is. */
        com.google.gson.JsonObject portingRequest;
        /** The port-out declared for the line ({"declaredAt": yyyy-MM-dd}, PortOutEndpoints); null while none is. */
        com.google.gson.JsonObject portOutDeclaration;
    }

    static final class ReplacementReason {
        /** DEFECT, SIM_FORMAT_CHANGE, LOSS or THEFT */
        String reason;
        String frontendName;
        double replacementPrice;
        double shippingCosts;
        double additionalPrice;
    }

    /** An order of the subscription (SIM card, eSIM, hardware), as the orders service lists it. */
    static final class Order {
        String orderId;
        String frontendOrderId;
        String frontendName;
        String orderType;
        String orderAction;
        /** yyyy-MM-dd */
        String entryDate;
        /** the state's category: ORDERED, SHIPPED, IN_PROGRESS, SUCCESSFUL ... */
        String currentState;
        List<String> iccids = new ArrayList<>();
        /** the line's card that a REPLACE order placed at the stand-in replaces; null otherwise */
        String replacedIccid;
        /** the delivery documents (name, PDF url) of a delivered order */
        List<DeliveryDocument> deliveryDocuments = new ArrayList<>();
        /** the codes that the SMS of the card's activation sent (ActivationEndpoints), oldest first */
        List<String> activationSmsCodes = new ArrayList<>();
    }

    /** A business line's change of a service (tariff option) as the B2B orders screen lists it. */
    static final class OrderStatusInfo {
        String orderId;
        String frontendName;
        /** IN_PROGRESS or FINISHED */
        String status;
        /** SERVICE_CHANGE */
        String type;
        /** yyyy-MM-dd'T'HH:mm:ssZ, or null while under way */
        String activatedAt;
        /** each {"oldKey", "oldValue", "newKey", "newValue"} (either pair may be missing) */
        List<Map<String, String>> details = new ArrayList<>();
    }

    static final class DeliveryDocument {
        String name;
        String url;
    }

    static final class ThirdPartyPayment {
        /** yyyy-MM-dd'T'HH:mm:ssZ */
        String paidAt;
        /** EUR */
        double amount;
        boolean recurring;
        String serviceName;
        String serviceProvider;
        String contentProvider;
        /** the content provider's contacts (contactEmail, contactPhoneNumber, website, contactAddress), or null */
        JsonObject contentProviderContacts;
        /** the service provider's contacts (as contentProviderContacts), or null */
        JsonObject serviceProviderContacts;
        /** app_datamodels.contract.thirdparty.OptionalContentProviderRepresentation (name, contactAddress), or null */
        JsonObject optionalContentProviderRepresentation;
    }

    static final class ThirdPartySetting {
        /** ABO, ADULT, APPS, INFORMATION, SPENDE or TICKETING */
        String serviceType;
        boolean isBarred;
    }

    static final class Topup {
        /** yyyy-MM-dd'T'HH:mm:ssZ */
        String topupAt;
        String topupInfo;
        /** EUR */
        double amount;
    }

    static final class Invoice {
        String invoiceNumber;
        String statementDate;
        String billCycleFromDate;
        String billCycleEndDate;
        String invoiceDueDate;
        /** Invoice total and the part of it still open, in EUR. */
        double total;
        double balanceDue;
    }

    static final class Account {
        String accountId;
        String accountNo;
        /** POSTPAID_STANDARD, PREPAID, MYHANDY */
        String accountType;
        String paymentType;
        String billMediaType;
        String billingEmail;
        /** {"iban", "bic", "bankName", "accountHolderName"} (app_datamodels BankData), or null */
        JsonObject bankData;
        /** {"countryCode", "ndc", "subscriberNumber"} of the bill SMS notification, or null */
        JsonObject billingSmsNumber;
        /** {"enabled", "invoiceLayout"} (app_datamodels ConnectionDetailsSettings): the itemised bill's setting, or null */
        JsonObject connectionDetailsSettings;
        boolean active = true;
        /** Whether the account may get further child subscriptions (the add-device flow's data cards). */
        boolean moreChildSubscriptionsAllowed;
        List<Subscription> subscriptions = new ArrayList<>();
        /** The account's invoices, newest first. */
        List<Invoice> invoices = new ArrayList<>();
    }

    static final class Customer {
        String customerId;
        String customerNumber;
        String salutation;
        String firstName;
        String lastName;
        String companyName;
        String email;
        /** {"countryCode", "ndc", "subscriberNumber"} (app_datamodels PhoneNumber2), or null */
        JsonObject contactPhoneNumber;
        /** {"addressId", "street", "houseNumber", "pobox", "zip", "city", "additionalInfo", "country"} (app_datamodels ContactAddress), or null */
        JsonObject contactAddress;
        String emailVerificationStatus;
        /** Whether the app may show its e-mail verification teaser (start-page popup with the EMAIL_VERIFICATION aim); false when the seed leaves it out. */
        boolean showEmailVerificationTeaser;
        /** POSTPAID or PREPAID, sent as X-tarifftype on login */
        String tariffType;
        String customerType;
        String sourceBrand = "o2";
        String fraudStatus = "NONE";
        boolean userBlocked;
        List<Account> accounts = new ArrayList<>();
        /** the personal customer code (PKK) that the customer gives on the hotline, or null */
        String customerPkkCode;
    }

    static final class Cms {
        int version = 1;
        JsonArray resources = new JsonArray();
        JsonObject roaming = new JsonObject();
        JsonObject prepaidTariffs = new JsonObject();
        JsonArray packs = new JsonArray();
        JsonArray prepaidPacks = new JsonArray();
        JsonArray roamingPacks = new JsonArray();
        /** The usage monitor's info texts (FAQ items by id), which the CMS resource faq-usagemonitor points at. */
        JsonObject usageFaq = new JsonObject();
        /** The other FAQ categories' questions (FAQ items) by document name, which their CMS resources faq-… point at. */
        JsonObject faqDocuments = new JsonObject();
        /** The ad server's offer teasers (app_datamodels.benefitsoffers.AdOffer). */
        JsonArray adOffers = new JsonArray();
    }

    /** A registration whose verification e-mail went out: the link's token and the address it confirms. */
    static final class EmailRegistration {
        String emailToken;
        String email;
    }

    /** The invitation of a DSL customer's login to register: the token of the invitation mail's link and the login it names. */
    static final class DslInvitation {
        String token;
        String loginName;
        /** The link's time ran out: the token answers TOKEN_EXPIRED until a new link is asked for. */
        boolean expired;
    }

    static final class Seed {
        Settings settings = new Settings();
        List<LoginAccount> loginAccounts = new ArrayList<>();
        /** Registrations waiting for their e-mail link to be opened (RegistrationEndpoints). */
        List<EmailRegistration> emailRegistrations = new ArrayList<>();
        /** The DSL registration's invitations (RegistrationEndpoints). */
        List<DslInvitation> dslInvitations = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        Cms cms = new Cms();
        /** The speed-test vendor's coverage API (CoverageEndpoints): its account, layers, levels, areas and feedback questions. */
        JsonObject coverage = new JsonObject();
        /** Popup contents (app.alerts.model.Alert2 objects) shown after the login. */
        JsonArray popupContents = new JsonArray();
        /** Red dot notifications (app.reddot.RedDotNotificationModel objects) and their version. */
        JsonArray redDotNotifications = new JsonArray();
        String redDotVersion = "1";
        /** Bottom banners (app.update.config.Banner objects) and tooltips (Campaign objects) with their version. */
        JsonArray bottomBanners = new JsonArray();
        JsonArray tooltips = new JsonArray();
        String tooltipsVersion = "1";
        /** The young-people verification's age classes (app_datamodels.contract.proofs.ElementModel tree). */
        JsonObject youngPeopleVerification = new JsonObject();
        /** Text templates by name and content type (e.g. SERVICE_HOTLINE / TXT), with {placeholders}. */
        Map<String, Map<String, String>> templates = new HashMap<>();
        /** The dynamic FAQ (app.faq.FaqContent); an item's subscriptionTypes limit it to those types. */
        JsonObject faqs = new JsonObject();
        /** The service hotline (email.HotlineInfo): its number, mail address and occupancy dates. */
        JsonObject hotline = new JsonObject();
        /** The web pages that the app's web views open (WebEndpoints), HTML by name. */
        Map<String, String> webPages = new HashMap<>();
        /** The consent settings (ConsentSettings: groups of consent items) that each subscription starts with. */
        JsonObject consentSettings = new JsonObject();
        /** The shops of the shop finder (app_datamodels.shopFinder.Shop objects, without their distance). */
        JsonArray shops = new JsonArray();
        /** Top-up vouchers by code: {amount} in EUR, and redeemedBy (a subscription id) once redeemed. */
        JsonObject vouchers = new JsonObject();
        /** The reserve cancellation's config (app.cancellation.CancellationInfo): possible reasons, contact number, success teasers. */
        JsonObject reserveCancellation = new JsonObject();
        /** The callback booking's categories (app.callback2.Category) and each category's time slots by categoryId. */
        JsonArray callbackCategories = new JsonArray();
        Map<String, JsonArray> callbackTimeSlots = new HashMap<>();
        /** Booked callbacks (app.callback2.CallbackRequest objects) by customer id. */
        Map<String, JsonArray> callbackRequests = new HashMap<>();
        /** The operator's address directory for its address check: by postcode, its city and its streets. */
        JsonObject addressDirectory = new JsonObject();
        /** German national destination codes (with their leading 0) and their PhoneNumberType, for the number parsing. */
        JsonObject numberingPlan = new JsonObject();
        /** The number porting (PortingEndpoints): providerModels (porting.model.Provider2) and the eligibility by MSISDN; portOut (PortOutEndpoints): the operator's serviceProviderCode, the maximumFee and portingValidityPeriod of a port-out. */
        JsonObject numberPorting = new JsonObject();
        /** The chat's bot (ChatServer): its id, greeting, answers by keyword and the answer when no keyword matches. */
        ChatBot chatBot = new ChatBot();
    }

    static final class ChatBot {
        String botId;
        String greeting;
        List<ChatAnswer> answers = new ArrayList<>();
        String fallback;
    }

    static final class ChatAnswer {
        List<String> keywords = new ArrayList<>();
        String text;
        /** The answer's buttons and links (quadalia.myo2.lisa.api.model.PromptOption: body, href), if any. */
        JsonArray promptOptions = new JsonArray();
    }

    /** A chat conversation: the login that opened it and its messages ("messages" resources). */
    static final class ChatConversation {
        final String id;
        final String loginName;
        final String createdAt;
        final JsonArray messages = new JsonArray();

        ChatConversation(String id, String loginName, String createdAt) {
            this.id = id;
            this.loginName = loginName;
            this.createdAt = createdAt;
        }
    }

    static final class Session {
        final String token;
        final String loginName;
        final String customerId;
        long lastUsed;

        Session(String token, String loginName, String customerId, long now) {
            this.token = token;
            this.loginName = loginName;
            this.customerId = customerId;
            this.lastUsed = now;
        }
    }

    /** Outcome of a login attempt: the login service's return code and, on success, the session. */
    static final class LoginOutcome {
        /** Value of the X-returncode header: 0 ok, 1 wrong credentials, 2 locked, 3 not registered, 5 password expired, 8 deactivated, 19 nonce too weak. */
        final int returnCode;
        final Session session;
        final LoginAccount account;

        LoginOutcome(int returnCode, Session session, LoginAccount account) {
            this.returnCode = returnCode;
            this.session = session;
            this.account = account;
        }
    }

    private final Seed data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> consentSettings = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendStore(Seed data) {
        this.data = data;
        for (LoginAccount account : data.loginAccounts) {
            // the store keeps only a salted hash of each password
            account.passwordSalt = newToken(12);
            account.passwordHash = hashPassword(account.passwordSalt, account.password == null ? "" : account.password);
            account.password = null;
        }
    }

    /** A store seeded from backend-seed.json on the class path. */
    public static BackendStore fromClassPath() throws IOException {
        try (InputStream in = BackendStore.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IOException(SEED_RESOURCE + " is not on the class path");
            }
            return fromReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static BackendStore fromFile(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return fromReader(reader);
        }
    }

    public static BackendStore fromReader(Reader reader) {
        Seed seed = new Gson().fromJson(reader, Seed.class);
        return new BackendStore(seed == null ? new Seed() : seed);
    }

    // ---- login service ----

    /**
     * Checks a login the way the login service does: the proof-of-work nonce first (SHA-1 over
     * login name, password and nonce must start with nonceDifficulty zeros), then the account, its
     * password and its state. Wrong passwords count towards maxFailedLogins, after which the
     * account is locked. A successful login opens a session.
     */
    synchronized LoginOutcome login(String loginName, String password, String nonce) {
        if (!nonceMatches(loginName, password, nonce, data.settings.nonceDifficulty)) {
            return new LoginOutcome(19, null, null);
        }
        LoginAccount account = findLoginAccount(loginName);
        if (account == null) {
            return new LoginOutcome(1, null, null);
        }
        if ("LOCKED".equals(account.status)) {
            return new LoginOutcome(2, null, account);
        }
        // a one-time code of the retail e-mail login (EmailLoginEndpoints) stands for the password once
        boolean emailLoginCode = emailLoginCodesSent.contains(account.loginName) && activationCodeMatches(account, password);
        if (!emailLoginCode && !hashPassword(account.passwordSalt, password).equals(account.passwordHash)) {
            account.failedLogins++;
            if (data.settings.maxFailedLogins > 0 && account.failedLogins >= data.settings.maxFailedLogins) {
                account.status = "LOCKED";
            }
            return new LoginOutcome(1, null, account);
        }
        account.failedLogins = 0;
        if (emailLoginCode) {
            emailLoginCodesSent.remove(account.loginName);
            sentActivationCodes.remove(account.loginName);
            emailLoginPasswordsDue.add(account.loginName);
        } else switch (account.status) {
            case "NOT_REGISTERED":
                return new LoginOutcome(3, null, account);
            case "PASSWORD_EXPIRED":
                return new LoginOutcome(5, null, account);
            case "DEACTIVATED":
                return new LoginOutcome(8, null, account);
            default:
                break;
        }
        Session session = new Session(newToken(32), account.loginName, account.customerId, System.currentTimeMillis());
        sessions.put(session.token, session);
        return new LoginOutcome(0, session, account);
    }

    // ---- pre-contractual information (PackEndpoints) ----

    /** The orders that a request for pre-contractual information opened: the codes asked for, by frontend order id. */
    final Map<String, List<String>> preContractualOrders = new HashMap<>();

    // ---- password reset (PasswordResetEndpoints) ----

    /** Reset tokens that the account lookup hands out, by login name; one per login, the newest counts. */
    private final Map<String, String> resetTokens = new HashMap<>();
    /** Activation codes sent for a password reset (by SMS or email), by login name. */
    private final Map<String, String> sentActivationCodes = new HashMap<>();

    /** Starts a reset process for the login: a new token, which replaces an older one and its code. */
    synchronized String issueResetToken(LoginAccount account) {
        String token = newToken(24);
        resetTokens.put(account.loginName, token);
        sentActivationCodes.remove(account.loginName);
        return token;
    }

    synchronized boolean resetTokenMatches(LoginAccount account, String token) {
        return token != null && token.equals(resetTokens.get(account.loginName));
    }

    /** A new random six-digit code, as an SMS carries it. */
    private String sixDigitCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    /** Makes and "sends" a new six-digit activation code for the login's reset. */
    synchronized String sendActivationCode(LoginAccount account) {
        String code = sixDigitCode();
        sentActivationCodes.put(account.loginName, code);
        return code;
    }

    /** The activation code last sent to the login's phone or mailbox, or null (what the customer reads). */
    public synchronized String getSentActivationCode(String loginName) {
        LoginAccount account = findLoginAccount(loginName);
        return account == null ? null : sentActivationCodes.get(account.loginName);
    }

    synchronized boolean activationCodeMatches(LoginAccount account, String code) {
        return code != null && code.equals(sentActivationCodes.get(account.loginName));
    }

    /** The link of the reset mail last sent to the login (the E-Mail way), by login name. */
    private final Map<String, String> sentResetMails = new HashMap<>();

    /** "Sends" the reset mail of the E-Mail way: its link's token is the reset token, kept as the login's activation code. */
    synchronized void sendResetMail(LoginAccount account) {
        String token = resetTokens.get(account.loginName);
        sentActivationCodes.put(account.loginName, token);
        sentResetMails.put(account.loginName, "https://www.mobile-portal.example/pw-forgotten?token=" + token);
    }

    /** The link of the reset mail last sent to the login's mailbox, or null (what the customer opens). */
    public synchronized String getSentResetMail(String loginName) {
        LoginAccount account = findLoginAccount(loginName);
        return account == null ? null : sentResetMails.get(account.loginName);
    }

    /** The login whose reset mail carried the token while that token is still its reset token and its code, or null. */
    synchronized LoginAccount findResetMailLogin(String token) {
        for (Map.Entry<String, String> entry : resetTokens.entrySet()) {
            if (entry.getValue().equals(token) && token.equals(sentActivationCodes.get(entry.getKey()))) {
                return findLoginAccount(entry.getKey());
            }
        }
        return null;
    }

    // ---- the contact e-mail's confirmation mail (AccountEndpoints) ----

    /** A confirmation mail sent for a new contact e-mail address: the customer, the address, whether its link was opened. */
    static final class EmailConfirmation {
        String customerId;
        String email;
        boolean verified;
    }

    /** The confirmation mails sent, by their link's token. */
    private final Map<String, EmailConfirmation> emailConfirmations = new HashMap<>();
    /** The link of the confirmation mail last sent to the customer's new address, by customer id. */
    private final Map<String, String> sentConfirmationMails = new HashMap<>();

    /** "Sends" the confirmation mail for the customer's new contact address: a link with a new token. */
    synchronized void sendConfirmationMail(Customer customer) {
        EmailConfirmation confirmation = new EmailConfirmation();
        confirmation.customerId = customer.customerId;
        confirmation.email = customer.email;
        String token = newToken(24);
        emailConfirmations.put(token, confirmation);
        sentConfirmationMails.put(customer.customerId, "https://www.mobile-portal.example/email-verification/?token=" + token);
    }

    /** The link of the confirmation mail last sent to the customer's contact address, or null (what the customer opens). */
    public synchronized String getSentConfirmationMail(String customerId) {
        return sentConfirmationMails.get(customerId);
    }

    /** The confirmation mail whose link carried the token, or null. */
    synchronized EmailConfirmation findEmailConfirmation(String token) {
        return token == null ? null : emailConfirmations.get(token);
    }

    // ---- second factor: a security code by SMS (SecureCodeEndpoints) ----

    /** Seconds that a passed second factor stays valid (the app keeps its token until then). */
    static final long SECOND_FACTOR_VALIDITY_SECONDS = 15 * 60;

    /** A session's second-factor process: its auth id, the numbers offered, the number chosen and the code sent there. */
    static final class SecureCodeProcess {
        final String authId;
        final String sessionToken;
        List<String> choices = new ArrayList<>();
        String msisdn;
        String code;

        SecureCodeProcess(String authId, String sessionToken) {
            this.authId = authId;
            this.sessionToken = sessionToken;
        }
    }

    /** Open second-factor processes, by session token (one per session: a new code request goes on with it). */
    private final Map<String, SecureCodeProcess> secureCodeProcesses = new HashMap<>();
    /** Security codes sent by SMS, by MSISDN: the last code that each number got. */
    private final Map<String, String> sentSecureCodes = new HashMap<>();
    /** Wrong tries of the security code, by MSISDN: since the last code that the number got. */
    private final Map<String, Integer> secureCodeWrongTries = new HashMap<>();
    /** A passed second factor: the session it belongs to and when it expires (unix seconds). */
    static final class SecondFactorToken {
        final String sessionToken;
        final long expiry;

        SecondFactorToken(String sessionToken, long expiry) {
            this.sessionToken = sessionToken;
            this.expiry = expiry;
        }
    }

    /** Tokens of passed second factors, by token. */
    private final Map<String, SecondFactorToken> secondFactorTokens = new HashMap<>();
    /** One-time tickets of the authorization step that a passed second factor's redirection hands out: the token they stand for. */
    private final Map<String, String> secondFactorTickets = new HashMap<>();
    /** One-time auth codes that the authorization step gives for a ticket: the token they stand for. */
    private final Map<String, String> secondFactorAuthCodes = new HashMap<>();

    /** The session's open second-factor process, or a new one, offering these numbers. */
    synchronized SecureCodeProcess startSecureCode(Session session, List<String> choices) {
        SecureCodeProcess process = secureCodeProcesses.get(session.token);
        if (process == null) {
            process = new SecureCodeProcess(newToken(24), session.token);
            secureCodeProcesses.put(session.token, process);
        }
        process.choices = new ArrayList<>(choices);
        return process;
    }

    synchronized SecureCodeProcess findSecureCodeProcess(String authId) {
        for (SecureCodeProcess process : secureCodeProcesses.values()) {
            if (process.authId.equals(authId)) {
                return process;
            }
        }
        return null;
    }

    /** Makes and "sends" a new six-digit security code to the number; an earlier code of the process is void, the number's wrong tries start again. */
    synchronized String sendSecureCode(SecureCodeProcess process, String msisdn) {
        String code = sixDigitCode();
        process.msisdn = msisdn;
        process.code = code;
        sentSecureCodes.put(msisdn, code);
        secureCodeWrongTries.remove(msisdn);
        return code;
    }

    /** Makes and "sends" a new activation code of the login by SMS to the number (getSentSecureCode), as a registration's chosen line gets it. */
    synchronized void sendActivationCode(LoginAccount account, String msisdn) {
        sentSecureCodes.put(msisdn, sendActivationCode(account));
    }

    /** The security code last sent by SMS to the number, or null (what the customer reads). */
    public synchronized String getSentSecureCode(String msisdn) {
        return sentSecureCodes.get(msisdn);
    }

    /**
     * Checks the code of a process: the right one ends the process and gives the passed factor's
     * token, a wrong one null and counts as a wrong try of the number. Once the number's wrong tries
     * reach maxSecureCodeTries (secureCodeTriesUsedUp), its code is void: any code gives null.
     */
    synchronized String checkSecureCode(SecureCodeProcess process, String code) {
        if (process.code == null || secureCodeTriesUsedUp(process)) {
            return null;
        }
        if (!process.code.equals(code)) {
            secureCodeWrongTries.merge(process.msisdn, 1, Integer::sum);
            return null;
        }
        secureCodeProcesses.remove(process.sessionToken);
        String token = newToken(24);
        secondFactorTokens.put(token, new SecondFactorToken(process.sessionToken, System.currentTimeMillis() / 1000 + SECOND_FACTOR_VALIDITY_SECONDS));
        return token;
    }

    /** Whether the wrong tries of the number that the process's code went to have reached maxSecureCodeTries. */
    synchronized boolean secureCodeTriesUsedUp(SecureCodeProcess process) {
        return process.msisdn != null && data.settings.maxSecureCodeTries > 0
                && secureCodeWrongTries.getOrDefault(process.msisdn, 0) >= data.settings.maxSecureCodeTries;
    }

    /** Whether the token is a passed second factor of the session that is still valid. */
    synchronized boolean secondFactorValid(String token, Session session) {
        SecondFactorToken entry = token == null ? null : secondFactorTokens.get(token);
        return entry != null && entry.sessionToken.equals(session.token) && System.currentTimeMillis() / 1000 <= entry.expiry;
    }

    /** A one-time ticket for the authorization of a passed second factor's token, or null for an unknown or expired token. */
    synchronized String issueSecondFactorTicket(String token, Session session) {
        if (!secondFactorValid(token, session)) {
            return null;
        }
        String ticket = newToken(18);
        secondFactorTickets.put(ticket, token);
        return ticket;
    }

    /** Redeems a ticket once: a one-time auth code for the same passed factor, or null. */
    synchronized String authorizeSecondFactorTicket(String ticket) {
        String token = ticket == null ? null : secondFactorTickets.remove(ticket);
        if (token == null || !secondFactorTokens.containsKey(token)) {
            return null;
        }
        String code = newToken(18);
        secondFactorAuthCodes.put(code, token);
        return code;
    }

    /** Redeems an auth code once: the expiry (unix seconds) of the session's passed factor it stands for, or null. */
    synchronized Long redeemSecondFactorAuthCode(String code, Session session) {
        String token = code == null ? null : secondFactorAuthCodes.remove(code);
        return token != null && secondFactorValid(token, session) ? Long.valueOf(secondFactorTokens.get(token).expiry) : null;
    }

    /** ICCIDs of the eSIMs whose activation code went out by postal letter (EsimEndpoints), in order. */
    private final List<String> esimLetters = new ArrayList<>();

    synchronized void sendEsimLetter(String iccid) {
        esimLetters.add(iccid);
    }

    /** The eSIMs whose activation code went out by letter, in order (what the customer's mailbox gets). */
    public synchronized List<String> getEsimLetters() {
        return new ArrayList<>(esimLetters);
    }

    /** A change of a login's name to another e-mail address (LoginEmailChangeEndpoints): its token, the new address once a code went to it, whether the code was confirmed. */
    static final class LoginEmailChange {
        String token;
        String email;
        boolean verified;
    }

    /** The login-name changes under way, by login. */
    final Map<LoginAccount, LoginEmailChange> loginEmailChanges = new HashMap<>();

    /** Starts a change of the login's name: a new token, which replaces an older change. */
    synchronized LoginEmailChange startLoginEmailChange(LoginAccount account) {
        LoginEmailChange change = new LoginEmailChange();
        change.token = newToken(24);
        loginEmailChanges.put(account, change);
        return change;
    }

    /** Gives the login its new name: later logins use it, its open sessions go on under it. */
    synchronized void renameLogin(LoginAccount account, String loginName) {
        String old = account.loginName;
        account.loginName = loginName;
        account.loginType = "EMAIL";
        sentActivationCodes.remove(old);
        loginEmailChanges.remove(account);
        for (Map.Entry<String, Session> entry : sessions.entrySet()) {
            Session session = entry.getValue();
            if (session.loginName.equals(old)) {
                entry.setValue(new Session(session.token, loginName, session.customerId, session.lastUsed));
            }
        }
    }

    /** Registers a login that was not registered: its password is set and it can log in. */
    synchronized void register(LoginAccount account, String password) {
        resetPassword(account, password);
        account.status = "ACTIVE";
    }

    /** Sets the new password; ends the reset process and unlocks the account. */
    synchronized void resetPassword(LoginAccount account, String password) {
        account.passwordSalt = newToken(12);
        account.passwordHash = hashPassword(account.passwordSalt, password);
        account.failedLogins = 0;
        if ("LOCKED".equals(account.status) || "PASSWORD_EXPIRED".equals(account.status) || "DEACTIVATED".equals(account.status)) {
            account.status = "ACTIVE";
        }
        resetTokens.remove(account.loginName);
        sentActivationCodes.remove(account.loginName);
    }

    // ---- retail e-mail login (EmailLoginEndpoints) ----

    /** Logins whose number the retail e-mail login took: a one-time code went to it by SMS (kept as its activation code). */
    private final Set<String> emailLoginCodesSent = new HashSet<>();
    /** Logins that came in with that code and have yet to set their password. */
    private final Set<String> emailLoginPasswordsDue = new HashSet<>();

    synchronized void sendEmailLoginCode(LoginAccount account) {
        sendActivationCode(account);
        emailLoginCodesSent.add(account.loginName);
    }

    synchronized boolean isEmailLoginPasswordDue(String loginName) {
        LoginAccount account = findLoginAccount(loginName);
        return account != null && emailLoginPasswordsDue.contains(account.loginName);
    }

    /** The login's first password: it is registered and its e-mail login is done. */
    synchronized void setEmailLoginPassword(LoginAccount account, String password) {
        register(account, password);
        emailLoginPasswordsDue.remove(account.loginName);
    }

    int getNonceDifficulty() {
        return data.settings.nonceDifficulty;
    }

    /** The open session for a token, or null when there is none or it has timed out. */
    synchronized Session findSession(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session session = sessions.get(token);
        if (session == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        if (data.settings.sessionTimeoutMinutes > 0 && now - session.lastUsed > data.settings.sessionTimeoutMinutes * 60_000L) {
            sessions.remove(token);
            return null;
        }
        session.lastUsed = now;
        return session;
    }

    /** Whether the password is the login's (the re-authentication of an open session). */
    synchronized boolean passwordMatches(String loginName, String password) {
        LoginAccount account = findLoginAccount(loginName);
        return account != null && hashPassword(account.passwordSalt, password).equals(account.passwordHash);
    }

    synchronized boolean endSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    synchronized int getOpenSessionCount() {
        return sessions.size();
    }

    // ---- lookups ----

    /**
     * Opens an e-mail registration's link: the address that its token confirms, or null for an
     * unknown token. A link works once: the registration is no longer waiting afterwards.
     */
    synchronized String verifyEmailToken(String token) {
        for (int i = 0; i < data.emailRegistrations.size(); i++) {
            EmailRegistration registration = data.emailRegistrations.get(i);
            if (registration.emailToken != null && registration.emailToken.equals(token)) {
                data.emailRegistrations.remove(i);
                return registration.email;
            }
        }
        return null;
    }

    /** The DSL registration's invitation of the token, or null for an unknown token. */
    synchronized DslInvitation findInvitation(String token) {
        for (DslInvitation invitation : data.dslInvitations) {
            if (invitation.token.equals(token)) {
                return invitation;
            }
        }
        return null;
    }

    /** "Sends" the invitation's login a new link: a new token in place of the old one, not expired. */
    synchronized void renewInvitation(DslInvitation invitation) {
        invitation.token = newToken(12);
        invitation.expired = false;
    }

    synchronized LoginAccount findLoginAccount(String loginName) {
        String wanted = normalizeLoginName(loginName);
        for (LoginAccount account : data.loginAccounts) {
            if (normalizeLoginName(account.loginName).equals(wanted)) {
                return account;
            }
        }
        return null;
    }

    /** Whether a name is a phone number that is no line of the customers. */
    synchronized boolean isUnknownNumber(String name) {
        if (name == null || !name.matches("^[+0][0-9 /]+$")) {
            return false;
        }
        String wanted = normalizeLoginName(name);
        for (Customer customer : data.customers) {
            for (Account account : customer.accounts) {
                for (Subscription line : account.subscriptions) {
                    if (normalizeLoginName(line.msisdn).equals(wanted)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    synchronized Customer findCustomer(String customerId) {
        for (Customer customer : data.customers) {
            if (customer.customerId.equals(customerId)) {
                return customer;
            }
        }
        return null;
    }

    /** The subscription with this id if it belongs to the customer, else null. */
    /** The voucher of a code (BalanceEndpoints), or null when the code is unknown. */
    synchronized JsonObject findVoucher(String code) {
        return code != null && data.vouchers.has(code) ? data.vouchers.getAsJsonObject(code) : null;
    }

    synchronized Subscription findSubscriptionOf(Customer customer, String subscriptionId) {
        for (Account account : customer.accounts) {
            for (Subscription subscription : account.subscriptions) {
                if (subscription.id.equals(subscriptionId)) {
                    return subscription;
                }
            }
        }
        return null;
    }

    /**
     * Whether a login may see a subscription: the owner of the customer id sees all of the
     * customer's subscriptions, any other login only its personal one.
     */
    static boolean isAuthorized(LoginAccount login, Subscription subscription) {
        return login != null && (login.customerIdOwner || subscription.id.equals(login.personalSubscriptionId));
    }

    /** The account that holds a subscription of the customer, or null. */
    synchronized Account findAccountOf(Customer customer, String subscriptionId) {
        for (Account account : customer.accounts) {
            for (Subscription subscription : account.subscriptions) {
                if (subscription.id.equals(subscriptionId)) {
                    return account;
                }
            }
        }
        return null;
    }

    synchronized JsonArray getRedDotNotifications() {
        return data.redDotNotifications.deepCopy();
    }

    String getRedDotVersion() {
        return data.redDotVersion;
    }

    synchronized JsonArray getBottomBanners() {
        return data.bottomBanners.deepCopy();
    }

    /** Gives the bottom banner's light background only its solid color (no gradient list). */
    synchronized void setBottomBannerSolidColor(String bannerId) {
        data.bottomBanners.forEach(banner -> {
            if (bannerId.equals(banner.getAsJsonObject().get("id").getAsString())) {
                banner.getAsJsonObject().getAsJsonObject("background").getAsJsonObject("light").remove("gradient");
            }
        });
    }

    synchronized JsonArray getTooltips() {
        return data.tooltips.deepCopy();
    }

    String getTooltipsVersion() {
        return data.tooltipsVersion;
    }

    /** A template's text by name and content type, or null when the store has none. */
    synchronized String findTemplate(String name, String contentType) {
        Map<String, String> byType = data.templates.get(name);
        return byType == null ? null : byType.get(contentType);
    }

    synchronized JsonObject getYoungPeopleVerification() {
        return data.youngPeopleVerification.deepCopy();
    }

    Cms getCms() {
        return data.cms;
    }

    /** A web page's HTML by name, or null when the store has none. */
    synchronized String findWebPage(String name) {
        return data.webPages.get(name);
    }

    /** The consent settings of a subscription (a copy); each starts with the seed's. */
    synchronized JsonObject getConsentSettings(String subscriptionId) {
        return consentSettings.computeIfAbsent(subscriptionId, id -> data.consentSettings.deepCopy()).deepCopy();
    }

    synchronized void putConsentSettings(String subscriptionId, JsonObject settings) {
        consentSettings.put(subscriptionId, settings.deepCopy());
    }

    synchronized JsonObject getFaqs() {
        return data.faqs.deepCopy();
    }

    /** The shop finder's shops (a copy). */
    synchronized JsonArray getShops() {
        return data.shops.deepCopy();
    }

    synchronized JsonObject getHotline() {
        return data.hotline.deepCopy();
    }

    synchronized JsonObject getReserveCancellation() {
        return data.reserveCancellation.deepCopy();
    }

    /** Feedback messages (app.feedback.FeedbackRequest objects) in the order they came. */
    private final List<JsonObject> feedbacks = new ArrayList<>();

    synchronized void addFeedback(JsonObject feedback) {
        feedbacks.add(feedback.deepCopy());
    }

    /** The feedback messages received so far, each as its JSON text. */
    public synchronized List<String> getFeedbacks() {
        List<String> texts = new ArrayList<>();
        feedbacks.forEach(feedback -> texts.add(feedback.toString()));
        return texts;
    }

    /** Contact form messages (app_requests.contactform.ContactFormData objects plus customerId) in the order they came. */
    private final List<JsonObject> contactFormMessages = new ArrayList<>();

    synchronized void addContactFormMessage(JsonObject message) {
        contactFormMessages.add(message.deepCopy());
    }

    /** The contact form messages received so far, each as its JSON text. */
    public synchronized List<String> getContactFormMessages() {
        List<String> texts = new ArrayList<>();
        contactFormMessages.forEach(message -> texts.add(message.toString()));
        return texts;
    }

    synchronized JsonArray getCallbackCategories() {
        return data.callbackCategories.deepCopy();
    }

    /** A category's time slots (a copy), null for an unknown category. */
    public synchronized JsonArray getCallbackTimeSlots(String categoryId) {
        JsonArray slots = data.callbackTimeSlots.get(categoryId);
        return slots == null ? null : slots.deepCopy();
    }

    /** A customer's booked callbacks (a copy). */
    public synchronized JsonArray getCallbackRequests(String customerId) {
        JsonArray booked = data.callbackRequests.get(customerId);
        return booked == null ? new JsonArray() : booked.deepCopy();
    }

    /** The city and streets of a postcode in the address directory (a copy), or null for a postcode it lacks. */
    synchronized JsonObject getPostcodeArea(String zip) {
        return data.addressDirectory.has(zip) ? data.addressDirectory.getAsJsonObject(zip).deepCopy() : null;
    }

    synchronized JsonObject getNumberingPlan() {
        return data.numberingPlan.deepCopy();
    }

    synchronized JsonObject getNumberPorting() {
        return data.numberPorting.deepCopy();
    }

    private int nextCallbackRequestId = 1;

    /**
     * Books a callback (app.callback2.CallbackRequest) for the customer on the subscription, as the
     * callback engine does: the category must be known, the time slot one of its slots with a
     * callback left, the customer may hold only one booked callback, and a callback number is
     * needed. On success the request gets its callbackRequestId and callbackSubscriptionId, is
     * stored, and the slot loses one callback; the answer is null. Else the refusal's code.
     */
    synchronized String bookCallback(String customerId, String subscriptionId, JsonObject request) {
        String refusal = callbackRequestRefusal(request);
        if (refusal != null) {
            return refusal;
        }
        String categoryId = categoryId(request);
        JsonArray slots = data.callbackTimeSlots.get(categoryId);
        if (data.callbackRequests.containsKey(customerId) && data.callbackRequests.get(customerId).size() > 0) {
            return "MCE_CALLBACK_EXISTS_FOR_CUSTOMER";
        }
        JsonObject slot = findSlot(slots, timeslot(request));
        if (slot == null || slot.get("availableCallbacks").getAsInt() <= 0) {
            return "MCE_CALLBACK_TIMESLOT_NOT_AVAILABLE";
        }
        slot.addProperty("availableCallbacks", slot.get("availableCallbacks").getAsInt() - 1);
        request.addProperty("callbackRequestId", "CB-" + nextCallbackRequestId++);
        request.addProperty("callbackSubscriptionId", subscriptionId);
        data.callbackRequests.computeIfAbsent(customerId, id -> new JsonArray()).add(request.deepCopy());
        return null;
    }

    /** The callback request's category id, null when it names none. */
    private static String categoryId(JsonObject request) {
        return request.has("category") && request.get("category").isJsonObject()
                && request.getAsJsonObject("category").has("categoryId")
                ? request.getAsJsonObject("category").get("categoryId").getAsString() : null;
    }

    /** The callback request's wanted time slot, null when it names none. */
    private static JsonObject timeslot(JsonObject request) {
        return request.has("timeslot") && request.get("timeslot").isJsonObject() ? request.getAsJsonObject("timeslot") : null;
    }

    /** Why a callback request can't be booked (no callback number, an unknown category), null when it can. */
    private String callbackRequestRefusal(JsonObject request) {
        JsonObject phone = request.has("callbackPhoneNumber") && request.get("callbackPhoneNumber").isJsonObject()
                ? request.getAsJsonObject("callbackPhoneNumber") : null;
        if (phone == null || !phone.has("subscriberNumber") || phone.get("subscriberNumber").isJsonNull()) {
            return "INVALID_REQUEST;callbackPhoneNumber missing";
        }
        String categoryId = categoryId(request);
        if (categoryId == null || data.callbackTimeSlots.get(categoryId) == null) {
            return "MCE_CALLBACK_CATEGORY_UNKNOWN";
        }
        return null;
    }

    /** The category's slot that starts and finishes as wanted does, null when there is none. */
    private static JsonObject findSlot(JsonArray slots, JsonObject wanted) {
        JsonObject slot = null;
        for (int i = 0; wanted != null && i < slots.size(); i++) {
            JsonObject candidate = slots.get(i).getAsJsonObject();
            if (sameInstant(candidate, wanted, "startedAt") && sameInstant(candidate, wanted, "finishedAt")) {
                slot = candidate;
            }
        }
        return slot;
    }

    /** The customer's booked callback with that id on that subscription, null when there is none. */
    private JsonObject findCallback(String customerId, String subscriptionId, String callbackRequestId) {
        JsonArray booked = data.callbackRequests.getOrDefault(customerId, new JsonArray());
        for (int i = 0; i < booked.size(); i++) {
            JsonObject request = booked.get(i).getAsJsonObject();
            if (callbackRequestId.equals(request.get("callbackRequestId").getAsString())
                    && subscriptionId.equals(request.get("callbackSubscriptionId").getAsString())) {
                return request;
            }
        }
        return null;
    }

    /** Gives the booked callback's slot its callback back (when the category still offers that slot). */
    private void releaseSlot(JsonObject booked) {
        JsonArray slots = data.callbackTimeSlots.get(booked.getAsJsonObject("category").get("categoryId").getAsString());
        JsonObject slot = slots == null ? null : findSlot(slots, booked.getAsJsonObject("timeslot"));
        if (slot != null) {
            slot.addProperty("availableCallbacks", slot.get("availableCallbacks").getAsInt() + 1);
        }
    }

    /**
     * Cancels the customer's booked callback on the subscription: it is removed and its slot gets its
     * callback back. False when the customer holds no such callback.
     */
    synchronized boolean cancelCallback(String customerId, String subscriptionId, String callbackRequestId) {
        JsonObject booked = findCallback(customerId, subscriptionId, callbackRequestId);
        if (booked == null) {
            return false;
        }
        data.callbackRequests.get(customerId).remove(indexOf(data.callbackRequests.get(customerId), booked));
        releaseSlot(booked);
        return true;
    }

    /**
     * Changes the customer's booked callback on the subscription to the request (app.callback2.CallbackRequest),
     * checked as a booking is (callback number, known category, a slot with a callback left; the booked
     * slot itself stays the customer's). The old slot gets its callback back, the new one loses one; the
     * request keeps the callback's id and subscription. The answer is null, else the refusal's code
     * ("NOT_FOUND" when the customer holds no such callback).
     */
    synchronized String changeCallback(String customerId, String subscriptionId, String callbackRequestId, JsonObject request) {
        JsonObject booked = findCallback(customerId, subscriptionId, callbackRequestId);
        if (booked == null) {
            return "NOT_FOUND;no such callback request";
        }
        String refusal = callbackRequestRefusal(request);
        if (refusal != null) {
            return refusal;
        }
        String categoryId = categoryId(request);
        JsonArray slots = data.callbackTimeSlots.get(categoryId);
        JsonObject slot = findSlot(slots, timeslot(request));
        boolean sameSlot = slot != null && categoryId.equals(booked.getAsJsonObject("category").get("categoryId").getAsString())
                && slot == findSlot(slots, booked.getAsJsonObject("timeslot"));
        if (slot == null || (!sameSlot && slot.get("availableCallbacks").getAsInt() <= 0)) {
            return "MCE_CALLBACK_TIMESLOT_NOT_AVAILABLE";
        }
        if (!sameSlot) {
            releaseSlot(booked);
            slot.addProperty("availableCallbacks", slot.get("availableCallbacks").getAsInt() - 1);
        }
        request.addProperty("callbackRequestId", callbackRequestId);
        request.addProperty("callbackSubscriptionId", subscriptionId);
        JsonArray all = data.callbackRequests.get(customerId);
        all.set(indexOf(all, booked), request.deepCopy());
        return null;
    }

    private static int indexOf(JsonArray array, JsonObject element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    /** Whether both objects name the same instant under key (dates as "2027-01-11T09:00:00+0100", any offset). */
    private static boolean sameInstant(JsonObject a, JsonObject b, String key) {
        try {
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
            return java.time.OffsetDateTime.parse(a.get(key).getAsString(), format).toInstant()
                    .equals(java.time.OffsetDateTime.parse(b.get(key).getAsString(), format).toInstant());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Hotline call confirmations (quadalia.myo2.help.hotline.api.HotlineCallReason objects) in the order they came. */
    private final List<JsonObject> hotlineConfirmations = new ArrayList<>();

    synchronized void addHotlineConfirmation(JsonObject confirmation) {
        hotlineConfirmations.add(confirmation.deepCopy());
    }

    /** The hotline call confirmations received so far, each as its JSON text (what the hotline sees). */
    public synchronized List<String> getHotlineConfirmations() {
        List<String> texts = new ArrayList<>();
        hotlineConfirmations.forEach(confirmation -> texts.add(confirmation.toString()));
        return texts;
    }

    /** Push registrations (PushNotificationsSetupModel objects plus subscriptionId), by subscription and device token. */
    private final Map<String, JsonObject> pushRegistrations = new java.util.LinkedHashMap<>();

    synchronized void putPushRegistration(String subscriptionId, JsonObject model) {
        JsonObject registration = model.deepCopy();
        registration.addProperty("subscriptionId", subscriptionId);
        pushRegistrations.put(subscriptionId + "|" + model.get("deviceId").getAsString(), registration);
    }

    synchronized void removePushRegistration(String subscriptionId, String token) {
        pushRegistrations.remove(subscriptionId + "|" + token);
    }

    /** The push registrations held now, each as its JSON text. */
    public synchronized List<String> getPushRegistrations() {
        List<String> texts = new ArrayList<>();
        pushRegistrations.values().forEach(registration -> texts.add(registration.toString()));
        return texts;
    }

    /** Uploaded speed-check results (SpeedTestResult objects plus loginName and subscriptionId), in the order they came. */
    private final List<JsonObject> speedtestResults = new ArrayList<>();

    synchronized void addSpeedtestResult(String loginName, String subscriptionId, JsonObject result) {
        JsonObject stored = result.deepCopy();
        stored.addProperty("loginName", loginName);
        stored.addProperty("subscriptionId", subscriptionId);
        speedtestResults.add(stored);
    }

    /** The uploaded speed-check results held now, each as its JSON text. */
    public synchronized List<String> getSpeedtestResults() {
        List<String> texts = new ArrayList<>();
        speedtestResults.forEach(result -> texts.add(result.toString()));
        return texts;
    }

    JsonObject getCoverage() {
        return data.coverage;
    }

    /** Feedback reports sent to the coverage API, in the order they came. */
    private final List<JsonObject> coverageFeedback = new ArrayList<>();

    /** Keeps a feedback report; gives its issue number. */
    synchronized int addCoverageFeedback(JsonObject report) {
        coverageFeedback.add(report.deepCopy());
        return coverageFeedback.size();
    }

    /** The feedback reports held now, each as its JSON text. */
    public synchronized List<String> getCoverageFeedback() {
        List<String> texts = new ArrayList<>();
        coverageFeedback.forEach(report -> texts.add(report.toString()));
        return texts;
    }

    synchronized JsonArray getPopupContents() {
        return data.popupContents.deepCopy();
    }

    /** Adds a popup (an app.alerts.model.Alert2 object) to the popup contents. */
    synchronized void addPopupContent(JsonElement popup) {
        data.popupContents.add(popup);
    }

    /** A deep copy of a CMS document, so that a response never shares the store's tree. */
    static JsonElement copy(JsonElement element) {
        return element == null ? new JsonObject() : element.deepCopy();
    }

    // ---- helpers ----

    /** The same normalisation the app applies: no blanks, +49 / 0049 become 0, e-mail names ignore case. */
    static String normalizeLoginName(String value) {
        if (value == null) {
            return "";
        }
        value = value.replace(" ", "");
        if (value.startsWith("0049")) {
            value = "0" + value.substring(4);
        } else if (value.startsWith("+49")) {
            value = "0" + value.substring(3);
        }
        return value.toLowerCase(Locale.ROOT);
    }

    static boolean nonceMatches(String loginName, String password, String nonce, int difficulty) {
        if (nonce == null || nonce.isEmpty()) {
            return difficulty <= 0;
        }
        String digest = hex(sha("SHA-1", (loginName + password + nonce).getBytes(StandardCharsets.UTF_8)));
        return digest.startsWith("0".repeat(Math.max(0, difficulty)));
    }

    /** True when the password is the login's current one. */
    synchronized boolean checkPassword(LoginAccount account, String password) {
        return account.passwordHash.equals(hashPassword(account.passwordSalt, password == null ? "" : password));
    }

    /** Gives the login a new password (kept as a salted hash, as the seed's are). */
    synchronized void setPassword(LoginAccount account, String password) {
        account.passwordSalt = newToken(12);
        account.passwordHash = hashPassword(account.passwordSalt, password);
    }

    private static String hashPassword(String salt, String password) {
        return hex(sha("SHA-256", (salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] sha(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }

    // ---- the chat (ChatServer) ----

    /** Chat tokens that lisa_authentications handed out: the login each was given to. */
    private final Map<String, String> chatTokens = new HashMap<>();
    private final Map<String, ChatConversation> chatConversations = new java.util.LinkedHashMap<>();
    private long lastChatTime;

    synchronized String issueChatToken(Session session) {
        String token = newToken(32);
        chatTokens.put(token, session.loginName);
        return token;
    }

    /** The login that a chat token was given to, or null. */
    synchronized String chatLogin(String token) {
        return token == null ? null : chatTokens.get(token);
    }

    synchronized ChatBot getChatBot() {
        return data.chatBot;
    }

    synchronized ChatConversation openChat(String loginName) {
        ChatConversation conversation = new ChatConversation(newToken(12), loginName, chatTime());
        chatConversations.put(conversation.id, conversation);
        return conversation;
    }

    /** A conversation of the login, or null. */
    synchronized ChatConversation findChat(String id, String loginName) {
        ChatConversation conversation = id == null ? null : chatConversations.get(id);
        return conversation != null && conversation.loginName.equals(loginName) ? conversation : null;
    }

    /** Stores a message of the conversation (source "visitor" or "bot", with its prompt options or null) and gives it as a "messages" resource. */
    synchronized JsonObject addChatMessage(ChatConversation conversation, String source, String body, JsonObject meta, boolean greeting,
            JsonArray promptOptions) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("body", body);
        attributes.addProperty("source", source);
        attributes.add("meta", meta == null ? new JsonObject() : meta.deepCopy());
        attributes.addProperty("isGreeting", greeting);
        attributes.addProperty("temporary", false);
        attributes.addProperty("seqInConv", conversation.messages.size() + 1);
        attributes.add("promptOptions", promptOptions == null ? new JsonArray() : promptOptions.deepCopy());
        String now = chatTime();
        attributes.addProperty("createdAt", now);
        attributes.addProperty("updatedAt", now);
        JsonObject conv = new JsonObject();
        conv.addProperty("type", "convs");
        conv.addProperty("id", conversation.id);
        JsonObject convData = new JsonObject();
        convData.add("data", conv);
        JsonObject relationships = new JsonObject();
        relationships.add("conv", convData);
        JsonObject message = new JsonObject();
        message.addProperty("type", "messages");
        message.addProperty("id", newToken(12));
        message.add("attributes", attributes);
        message.add("relationships", relationships);
        conversation.messages.add(message);
        return message.deepCopy();
    }

    synchronized JsonArray getChatMessages(ChatConversation conversation) {
        return conversation.messages.deepCopy();
    }

    /** The bodies of all chat messages in the order they came, e.g. "visitor: Hallo" (what the chat's log shows). */
    public synchronized List<String> getChatLog() {
        List<String> log = new ArrayList<>();
        for (ChatConversation conversation : chatConversations.values()) {
            for (JsonElement message : conversation.messages) {
                JsonObject attributes = message.getAsJsonObject().getAsJsonObject("attributes");
                log.add(attributes.get("source").getAsString() + ": " + attributes.get("body").getAsString());
            }
        }
        return log;
    }

    /** Now in the chat's ISO form, one millisecond after the last stamp at least, so that messages keep their order. */
    private String chatTime() {
        lastChatTime = Math.max(System.currentTimeMillis(), lastChatTime + 1);
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(lastChatTime));
    }

    private String newToken(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(buffer);
    }
}
