package com.brasazo.mobileearnings.api.userProfileApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for UserProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Userprofile Api.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class UserProfile extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String affiliateCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float allEarning;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float allRedeem;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String androidId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String avatar;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float balance;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long createdate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String googleEmail;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String hardwareId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String imei;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String inviterId;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long lastactivitydate;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long lastdailyawarddate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer lotteryCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String mcc;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String mnc;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String offers;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String profileId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serial;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String socialId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String token;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userId;

  @Override
  public UserProfile clone() {
    // Narrows the return type. The cast holds because the copy keeps the runtime class
    // UserProfile.
    return (UserProfile) super.clone();
  }

  public String getAffiliateCode() {
    return affiliateCode;
  }

  /**
   * Every getter here returns null when the parsed JSON lacked that key. Unboxing such a value
   * into a primitive throws NullPointerException.
   */
  public Float getAllEarning() {
    return allEarning;
  }

  public Float getAllRedeem() {
    return allRedeem;
  }

  public String getAndroidId() {
    return androidId;
  }

  public String getAvatar() {
    return avatar;
  }

  /**
   * balance, allEarning and allRedeem are Float, holding about seven significant digits. For
   * example, 123456.78 reads back as 123456.78125, so sums and comparisons of these amounts can
   * drift.
   */
  public Float getBalance() {
    return balance;
  }

  public Long getCreatedate() {
    return createdate;
  }

  public String getGoogleEmail() {
    return googleEmail;
  }

  public String getHardwareId() {
    return hardwareId;
  }

  public String getImei() {
    return imei;
  }

  public String getInviterId() {
    return inviterId;
  }

  public Long getLastactivitydate() {
    return lastactivitydate;
  }

  public Long getLastdailyawarddate() {
    return lastdailyawarddate;
  }

  /**
   * The only Integer field. It is a JSON number on the wire, unlike the quoted Long fields.
   */
  public Integer getLotteryCount() {
    return lotteryCount;
  }

  public String getMcc() {
    return mcc;
  }

  public String getMnc() {
    return mnc;
  }

  public String getName() {
    return name;
  }

  public String getOffers() {
    return offers;
  }

  public String getProfileId() {
    return profileId;
  }

  public String getSerial() {
    return serial;
  }

  public String getSocialId() {
    return socialId;
  }

  public String getToken() {
    return token;
  }

  public String getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public UserProfile set(String fieldName, Object value) {
    // A name matching a @Key field sets that field, e.g. "balance". Any other name is kept as an
    // unknown key and serialized with the profile.
    return (UserProfile) super.set(fieldName, value);
  }

  public UserProfile setAffiliateCode(String affiliateCode) {
    this.affiliateCode = affiliateCode;
    return this;
  }

  public UserProfile setAllEarning(Float allEarning) {
    this.allEarning = allEarning;
    return this;
  }

  public UserProfile setAllRedeem(Float allRedeem) {
    this.allRedeem = allRedeem;
    return this;
  }

  public UserProfile setAndroidId(String androidId) {
    this.androidId = androidId;
    return this;
  }

  public UserProfile setAvatar(String avatar) {
    this.avatar = avatar;
    return this;
  }

  /**
   * Passing null clears the field, so the key is left out of the serialized JSON.
   */
  public UserProfile setBalance(Float balance) {
    this.balance = balance;
    return this;
  }

  /**
   * Takes the plain number. The quoted-string form exists only in the JSON, and the same holds for
   * the other two Long setters.
   */
  public UserProfile setCreatedate(Long createdate) {
    this.createdate = createdate;
    return this;
  }

  public UserProfile setGoogleEmail(String googleEmail) {
    this.googleEmail = googleEmail;
    return this;
  }

  public UserProfile setHardwareId(String hardwareId) {
    this.hardwareId = hardwareId;
    return this;
  }

  public UserProfile setImei(String imei) {
    this.imei = imei;
    return this;
  }

  public UserProfile setInviterId(String inviterId) {
    this.inviterId = inviterId;
    return this;
  }

  public UserProfile setLastactivitydate(Long lastactivitydate) {
    this.lastactivitydate = lastactivitydate;
    return this;
  }

  public UserProfile setLastdailyawarddate(Long lastdailyawarddate) {
    this.lastdailyawarddate = lastdailyawarddate;
    return this;
  }

  public UserProfile setLotteryCount(Integer lotteryCount) {
    this.lotteryCount = lotteryCount;
    return this;
  }

  public UserProfile setMcc(String mcc) {
    this.mcc = mcc;
    return this;
  }

  public UserProfile setMnc(String mnc) {
    this.mnc = mnc;
    return this;
  }

  public UserProfile setName(String name) {
    this.name = name;
    return this;
  }

  public UserProfile setOffers(String offers) {
    this.offers = offers;
    return this;
  }

  public UserProfile setProfileId(String profileId) {
    this.profileId = profileId;
    return this;
  }

  public UserProfile setSerial(String serial) {
    this.serial = serial;
    return this;
  }

  public UserProfile setSocialId(String socialId) {
    this.socialId = socialId;
    return this;
  }

  public UserProfile setToken(String token) {
    this.token = token;
    return this;
  }

  public UserProfile setType(String type) {
    this.type = type;
    return this;
  }

  public UserProfile setUserId(String userId) {
    this.userId = userId;
    return this;
  }

}
