/*
 * Shows the user a list of earning offers and runs the steps that credit rewards for them.
 * loadOffersFromServer starts an asynchronous fetch, and the OfferDetailsReceivedEvent handler
 * passes the result to updateOfferList. updateOfferList keeps the last non-null list and rebuilds
 * the rows from it, hiding offers the profile has already done or has excluded, then appends the
 * fixed lottery, game, keeper and affiliate rows. Reward flows share lastAwardId and
 * lastAwardPayout, which must be set before the photo, group or award events arrive. A new-app
 * offer first asks for confirmation, then registers an ActiveUser, and starts its activity only
 * when ActiveUserAddedEvent returns.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.KeeperHelper;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;
import com.brasazo.mobileearnings.asynctask.AddActiveUserAsyncTask;
import com.brasazo.mobileearnings.asynctask.AddAffiliateAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetOfferDetailsAsyncTask;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.ActiveUserAddedEvent;
import com.brasazo.mobileearnings.event.AddNewDisplayIOAwardCompletedEvent;
import com.brasazo.mobileearnings.event.AwardCompletedEvent;
import com.brasazo.mobileearnings.event.OfferDetailsReceivedEvent;
import com.brasazo.mobileearnings.event.PhotoPostedEvent;
import com.brasazo.mobileearnings.event.UserJoinedGroupEvent;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;
import com.brasazo.mobileearnings.event.VKApiErrorEvent;
import com.brasazo.mobileearnings.helper.EarningHelper;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.AwardType;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.model.OfferObjectType;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarningFragment extends BaseFragment implements
		ActivityCompat.OnRequestPermissionsResultCallback {

	/**
	 * Intent extra keys shared with the offer activities. The key strings differ from the constant
	 * names (for example "EXTRA_APP_ICON"), so receivers must read them through these constants.
	 */
	public static final String EXTRA_OFFER_APP_ICON = "EXTRA_APP_ICON";

	public static final String EXTRA_OFFER_NAME = "EXTRA_NAME";

	public static final String EXTRA_OFFER_NEED_REVIEW = "EXTRA_NEED_REVIEW";

	public static final String EXTRA_OFFER_APP_ID = "EXTRA_OFFER_APP_ID";

	public static final String EXTRA_OFFER_DESCRIPTION = "EXTRA_OFFER_DESCRIPTION";

	public static final String EXTRA_OFFER_NEED_SEARCH = "EXTRA_NEED_SEARCH";

	public static final String EXTRA_OFFER_SEARCH_WORDS = "EXTRA_SEARCH_WORDS";

	public static final String EXTRA_OFFER_ID = "EXTRA_OFFER_ID";

	public static final String EXTRA_OFFER_OBJECTIVE_URL = "EXTRA_OFFER_OBJECTIVE_URL";

	private LinearLayout llMmmOffersList;
	private LinearLayout flMain;
	private LinearLayout llEmptyEarningList;
	private TextView tvMmmOffersTitle;
	private TextView noMmmOffersText;
	private UserProfile userProfile;
	private SwipeRefreshLayout pullToRefresh;
	/**
	 * The last non-null offer list from the server. Calls to updateOfferList(null) redraw from
	 * this cache without a new request.
	 */
	private List<OfferObject> mOfferList = new ArrayList<OfferObject>();
	private TextView tvCode;

	/**
	 * Payout credited by the reward handlers below, paired with lastAwardId. Only the affiliate
	 * dialog sets both here, to 2 and the affiliate award type.
	 */
	private int lastAwardPayout;
	private String lastAwardId;
	private String lastAwardText;

	/**
	 * Captured once in onCreateView and copied into each ActiveUser. It stays null if no profile
	 * existed when the view was built.
	 */
	private String mUserProfileId;
	private MaterialDialog materialProgressDialog;

	/**
	 * Builds one offer row and appends it to listHolder, with text, click action and icon.
	 */
	private void addOffer(String title, String payout, String details,
			OnClickListener listener, LinearLayout listHolder, String iconUrl,
			int iconResourceId, int iconColorResourceId) {
		// A divider goes before every row except the first, so n rows produce n-1 dividers. For
		// example, the second call finds 1 child, adds a divider and a row, and leaves 3 children.
		if (listHolder.getChildCount() > 0) {
			// Add divider
			View divider = LayoutInflater.from(getActivity()).inflate(
					R.layout.divider, null);
			listHolder.addView(divider);
		}
		View offerLayout = LayoutInflater.from(
				getActivity()).inflate(R.layout.offer_list_item, null);

		TextView tvOfferName = (TextView) offerLayout
				.findViewById(R.id.tvOfferName);
		ImageView ivOfferIcon = (ImageView) offerLayout
				.findViewById(R.id.ivOfferIcon);
		TextView tvPayout = (TextView) offerLayout.findViewById(R.id.tvPayout);
		TextView tvOfferDetails = (TextView) offerLayout
				.findViewById(R.id.tvOfferDetails);

		tvOfferDetails.setText(details);
		tvOfferName.setText(title);
		tvPayout.setText(payout);
		offerLayout.setOnClickListener(listener);
		// A remote icon is shown without a tint. The local fallback icon is tinted only when a
		// colour resource id above 0 is given. The lottery and game entries pass 0.
		if (iconUrl != null && !iconUrl.isEmpty()) {
			ivOfferIcon.clearColorFilter();
			ImageHelper.displayAvatar(iconUrl, ivOfferIcon);
		} else {
			ivOfferIcon.setImageResource(iconResourceId);
			if (iconColorResourceId > 0) {
				ivOfferIcon.setColorFilter(getResources().getColor(
						iconColorResourceId));
			} else {
				ivOfferIcon.clearColorFilter();
			}
		}

		listHolder.addView(offerLayout);

	}

	/**
	 * The empty-state view is hidden before the request. With no profile, no request is made and
	 * the refresh spinner stops.
	 */
	private void loadOffersFromServer() {
		llEmptyEarningList.setVisibility(View.GONE);
		if (userProfile != null) {
			// Asks for the three server offer types as one comma-joined filter. The thread-pool
			// executor lets this task run in parallel with other AsyncTasks instead of waiting in
			// the default serial queue. The OfferDetailsReceivedEvent handler stops the spinner
			// when the answer arrives. This uses the profile captured in onCreateView, not the
			// current one.
			new GetOfferDetailsAsyncTask(
					userProfile.profileId, OfferObjectType.VK.type
							+ "," + OfferObjectType.NEWAPP.type + ","
							+ OfferObjectType.NEWAPP_REVIEW.type).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new Void[] {});
		} else {
			pullToRefresh.setRefreshing(false);
		}
	}

	/** The ids in a profile's comma-joined offers string, none for null; each is compared whole. */
	private static List<String> doneOffers(String offers) {
		return offers == null ? new ArrayList<String>() : Arrays.asList(offers.split(","));
	}

	/**
	 * A null argument keeps the cached list and only redraws it, while a non-null argument
	 * replaces the cache first. Without a current profile, all rows are removed and none are
	 * added.
	 */
	private void updateOfferList(List<OfferObject> offerList) {
		if (offerList != null) {
			mOfferList = offerList;
		}
		// Clearing first stops repeated calls from stacking duplicate rows.
		llMmmOffersList.removeAllViews();
		UserProfileManager userProfileManager = UserProfileManager
				.getInstance();
		// Reads the profile again on each redraw, so a balance or offers change made elsewhere
		// shows up here. This local variable shadows the field.
		UserProfile userProfile = userProfileManager.getCurrentUserProfile();

		if (userProfile != null) {

			String userOffers = userProfile.offers;
			List<String> doneOffers = doneOffers(userOffers);
			tvMmmOffersTitle.setVisibility(View.VISIBLE);
			// The empty notice is hidden only when there are offers. A redraw with a null argument
			// and an empty cache leaves its visibility unchanged.
			if (mOfferList != null && !mOfferList.isEmpty()) {
				llEmptyEarningList.setVisibility(View.GONE);
				for (final OfferObject offerObject : mOfferList) {
					// Each id in the comma-joined string is compared whole.
					if (doneOffers.contains(offerObject.getId())) {
						// if offer was already fulfilled, then do not display
						// it
						continue;
					}
					boolean isAllowedToDisplay = true;
					// excludeOffers is comma-separated. If any one of its ids is among the done ids
					// in userOffers, the offer is hidden. Entries are not trimmed, so "a, b" tests
					// " b".
					if (userOffers != null && !userOffers.isEmpty()
							&& offerObject.getExcludeOffers() != null
							&& offerObject.getExcludeOffers().trim().length() > 0) {
						// check if current offer does not contain any of the
						// offers
						// which are
						// "mutually exclusive"
						String[] excludeOffersArray = offerObject
								.getExcludeOffers().split(",");
						// Example: excludeOffers "x,y" with done ids "a,y" matches on "y", so the
						// offer is hidden.
						for (String offer : excludeOffersArray) {
							if (doneOffers.contains(offer)) {
								isAllowedToDisplay = false;
								break;
							}
						}
					}
					if (isAllowedToDisplay) {
						// Offer types other than the three handled below get no row and are
						// skipped without notice.
						if (OfferObjectType.NEWAPP.type.equals(offerObject
								.getType())) {
							int currentPayout = offerObject.getPayout();
							String currentDescription = offerObject
									.getDescription();
							if (offerObject.getNeedSearch()) {
								currentDescription = offerObject
										.getDescription();
								currentPayout += 0;
							}
							// Tapping a new-app offer opens a confirmation dialog first. The
							// activity starts later, from the ActiveUserAddedEvent handler.
							addOffer(
									offerObject.getName(),
									String.format(
											getString(R.string.currency_text),
											"" + String.valueOf(currentPayout),
											getString(R.string.currency)),
									currentDescription,
									new OnClickListener() {
										@Override
										public void onClick(View view) {
											openNewAppOfferActivity(offerObject);
										}
									}, llMmmOffersList,
									offerObject.getIconLink(),
									R.drawable.ic_star_white_48dp,
									R.color.google_green);
						} else if (OfferObjectType.NEWAPP_REVIEW
								.type
								.equals(offerObject.getType())) {
							// A review offer's row starts its activity directly, without
							// registering an ActiveUser.
							int currentPayout = offerObject.getPayout();
							String currentDescription = offerObject
									.getDescription();
							addOffer(
									offerObject.getName(),
									String.format(
											getString(R.string.currency_text),
											"" + String.valueOf(currentPayout),
											getString(R.string.currency)),
									currentDescription,
									new OnClickListener() {
										@Override
										public void onClick(View view) {
											openNewAppReviewOfferActivity(offerObject);
										}

									}, llMmmOffersList,
									offerObject.getIconLink(),
									R.drawable.ic_star_white_48dp,
									R.color.google_green);
						} else if (OfferObjectType.VK.type.equals(offerObject
								.getType())) {
							// VK rows show no payout and pass no icon URL, so the local vk
							// drawable is shown tinted.
							addOffer(offerObject.getName(),
							        null,
									offerObject.getDescription(),
									new OnClickListener() {
										@Override
										public void onClick(View view) {
											// Opens objectiveUrl with ACTION_VIEW. Any exception
											// from parsing or starting the activity, including
											// when no app can handle it, becomes a short toast
											// instead of a crash.
											try {
												String url = offerObject
														.getObjectiveUrl();
												Intent i = new Intent(
														Intent.ACTION_VIEW);
												i.setData(Uri.parse(url));
												startActivity(i);
											} catch (Exception e) {
												Toast.makeText(
														getActivity(),
														getString(R.string.unable_to_open_page),
														Toast.LENGTH_SHORT)
														.show();
											}
										}
									}, llMmmOffersList, null,
									R.drawable.vk, R.color.vk_color_pressed);
						}
					}
				}
			} else if (offerList != null) {
				// The server's answer holds no offers: the notice with its refresh button.
				llEmptyEarningList.setVisibility(View.VISIBLE);
			}

			// add lottery section
			String sLotteryTitle = getString(R.string.lottery_offer_name);
			String sLotteryDetails = getString(R.string.lottery_offer_description);
			// The lottery and game rows are added whenever a profile exists, after any server
			// offers and whatever the fetch returned.
			addOffer(
					sLotteryTitle,
					null,
					sLotteryDetails,
					new OnClickListener() {
						@Override
						public void onClick(View view) {
							startActivity(new Intent(getActivity(),
									LotteryActivity.class));
						}
					}, llMmmOffersList, null, R.drawable.wheel,
					0);

			// add game section
			addOffer(getString(R.string.game_offer_name), null,
					getString(R.string.game_offer_description),
					new OnClickListener() {
						@Override
						public void onClick(View view) {
							startActivity(new Intent(getActivity(),
									GameActivity.class));
						}
					}, llMmmOffersList, null, R.drawable.six, 0);

			// offer keeper apps that were not launched for 12 hours
			List<Keeper> allKeeper = KeeperManager.getInstance().getAllKeeper();
			// Lists each keeper app that was last launched more than 12 hours ago. The limit is
			// 12*60*60*1000 = 43,200,000 ms, which fits in an int. A keeper launched at time T
			// shows up again once the current time passes T + 43,200,000.
			if (allKeeper.size() > 0) {
				for (final Keeper keeper : allKeeper) {
					if (keeper.lastLaunchDate + 12 * 60 * 60 * 1000 < System
							.currentTimeMillis()) {

						addOffer(keeper.appName, "", "Запустить приложение",
								new OnClickListener() {
									@Override
									public void onClick(View view) {
										try {
											// getLaunchIntentForPackage returns null for a package
											// with no launch intent, and the NullPointerException
											// that follows becomes a toast. The launch date is
											// updated only after a successful start, so a failed
											// launch leaves the row in the list.
											PackageManager manager = getActivity()
													.getPackageManager();
											Intent launchIntent = manager
													.getLaunchIntentForPackage(keeper.appId);
											startActivity(launchIntent);
											KeeperHelper
													.updateLastLaunchDate(keeper.keeperId);
										} catch (NullPointerException npe) {
											Toast.makeText(
													getActivity(),
													getString(R.string.unable_to_lauch_keeper),
													Toast.LENGTH_SHORT).show();

										}
									}
								}, llMmmOffersList, keeper.appIcon,
								R.drawable.ic_star_white_48dp, R.color.google_green);
					}
				}
			}

			// check if user has already completed affiliate offer
			if (!doneOffers.contains(AwardType.AFFILIATE.type)
					&& !PrefsHelper.getBooleanProperty("PREF_HIDE_AFFILIATE_OFFER")
					&& PrefsHelper.getBooleanProperty("PREF_NEW_USER")
					&& userProfile.inviterId == null) {

				// The affiliate row appears only when all four conditions hold: the affiliate
				// award is not among the done ids, it was not dismissed, the new-user flag is set,
				// and the profile has no inviter.
				String sTitle = getString(R.string.affiliate_offer_name);
				String sDetails = getString(R.string.affiliate_offer_description);
				addOffer(
						sTitle,
						String.format(getString(R.string.currency_text), "" + 2,
								getString(R.string.currency)),
						sDetails,
						new OnClickListener() {
							@Override
							public void onClick(View view) {
								// The dialog gets two callbacks. The first sends the entered code,
								// and the second hides the offer for good.
								MaterialDialog dialog = CustomAlertDialog
										.getMaterialDialogForCustomView2(
												getActivity(),
												R.layout.enter_affiliate_code_layout,
												getString(R.string.enter_affiliate_code_title),
												"Ок",
												"Нет кода",
												"Позже",
												new CustomCallback() {
													@Override
													public void proceed() {
														// tvCode is assigned after the dialog is built but
														// before it is shown, so the code box is already
														// known when this callback runs.
														if (tvCode != null) {
															String referralCode = tvCode
																	.getText()
																	.toString();
															// A blank or whitespace-only code does nothing.
															// Otherwise the trimmed code is sent.
															if(referralCode.trim().length() > 0) {
																// add affiliate
																lastAwardId = AwardType.AFFILIATE.type;
																lastAwardPayout = 2;
															    	new AddAffiliateAsyncTask(referralCode.trim()).execute();
															}
														}
													}
												}, new CustomCallback() {
													@Override
													public void proceed() {
														// do not show this offer anymore
														PrefsHelper.addBooleanProperty("PREF_HIDE_AFFILIATE_OFFER", true);
														// The redraw drops the affiliate row because the
														// hide preference is now true.
														updateOfferList(null);

													}
												});
								// The dialog is shown only if it was built with a custom view,
								// because tvCode must come from that view.
								if (dialog != null) {
									if (dialog.getCustomView() != null) {
										tvCode = (TextView) dialog.getCustomView()
												.findViewById(R.id.tvCode);

										// show dialog
										dialog.show();
									}
								}
							}
						}, llMmmOffersList, null,
						R.drawable.ic_group_black_24dp, R.color.text_pink);

			}

		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears every menu item, so the fragment shows no options while visible. It is called
		// only because setHasOptionsMenu(true) is set in onCreateView.
		menu.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.earning_fragment, container,
				false);
		setHasOptionsMenu(true);
		// show toolbar
		Toolbar toolbar = (Toolbar) getActivity().findViewById(
				R.id.toolbar_actionbar);
		// The toolbar belongs to the host activity, not to this fragment's layout, so it is looked
		// up through getActivity().
		toolbar.setTitle(getString(R.string.earning_activity_title));

		llMmmOffersList = (LinearLayout) view
				.findViewById(R.id.llMmmOffersList);
		flMain = (LinearLayout) view.findViewById(R.id.flMain);
		tvMmmOffersTitle = (TextView) view.findViewById(R.id.tvMmmOffersTitle);
		setRobotoMediumStyle(tvMmmOffersTitle);
		noMmmOffersText = (TextView) view.findViewById(R.id.noMmmOffersText);
		// The title stays invisible until updateOfferList finds a profile.
		tvMmmOffersTitle.setVisibility(View.INVISIBLE);
		ImageView ivEarningIcon = (ImageView) view
				.findViewById(R.id.ivEarningIcon);
		ivEarningIcon.setColorFilter(getResources().getColor(
				R.color.icon_color));

		UserProfileManager userProfileManager = UserProfileManager
				.getInstance();
		// Stored in the field that loadOffersFromServer relies on. With no profile here, every
		// fetch just stops the spinner.
		userProfile = userProfileManager.getCurrentUserProfile();

		if (userProfile != null) {
			mUserProfileId = userProfile.profileId;
		}

		// offer list
		llEmptyEarningList = (LinearLayout) view
				.findViewById(R.id.llEmptyEarningList);
		// refresh button
		View btnRefresh = llEmptyEarningList.findViewById(R.id.btnRefresh);
		btnRefresh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				loadOffersFromServer();
			}
		});
		// pull to refresh
		pullToRefresh = (SwipeRefreshLayout) view
				.findViewById(R.id.pullToRefresh);
		pullToRefresh.setColorSchemeResources(R.color.myPrimaryColor,
				R.color.myPrimaryDarkColor, R.color.myPrimaryLightColor);
		pullToRefresh
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// The spinner stays on until the fetch answers, or stops at once when
						// there is no profile.
						pullToRefresh.setRefreshing(true);
						loadOffersFromServer();
					}
				});

		// The fetch is asynchronous, so the list is drawn from the cached offers right away. The
		// lottery, game, keeper and affiliate entries appear before the server answers.
		loadOffersFromServer();
		updateOfferList(null);

		return view;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ActiveUserAddedEvent event) {
		hideProgress();
		ActiveUser activeUser = event.getActiveUser();
		if (activeUser != null) {
			// active user object was added to the server. Now it is time to
			// start offer
			Intent intent = new Intent(getActivity(), NewAppOfferActivity.class);
			intent.putExtra(EXTRA_OFFER_APP_ICON, activeUser.getOfferAppIcon());
			intent.putExtra(EXTRA_OFFER_NAME, activeUser.getOfferName());
			intent.putExtra(EXTRA_OFFER_APP_ID, activeUser.getOfferAppId());
			intent.putExtra(EXTRA_OFFER_NEED_REVIEW,
					activeUser.getOfferNeedReview());
			intent.putExtra(EXTRA_OFFER_DESCRIPTION,
					activeUser.getOfferDescription());
			// if offer needs search before installing
			intent.putExtra(EXTRA_OFFER_NEED_SEARCH,
					activeUser.getOfferNeedSearch());
			// which words to use in search
			intent.putExtra(EXTRA_OFFER_SEARCH_WORDS,
					activeUser.getOfferSearchWords());

			intent.putExtra(EXTRA_OFFER_ID, activeUser.getOfferId());
			intent.putExtra(EXTRA_OFFER_OBJECTIVE_URL,
					activeUser.getOfferObjectiveUrl());
			startActivity(intent);
		} else {
			Toast.makeText(getActivity(),
					getString(R.string.add_active_user_failure),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AddNewDisplayIOAwardCompletedEvent event) {
		// Only reports the outcome of this award. The balance and list are not changed here.
		if (event.success) {
			Toast.makeText(getActivity(),
					getString(R.string.offer_completed_success),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(),
					getString(R.string.offer_completed_failure),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AwardCompletedEvent event) {
		if (materialProgressDialog != null) {
			materialProgressDialog.dismiss();
		}
		// On success, the local profile is credited unless lastAwardId is already among its done
		// ids. Example: balance 10, offers "a", an award of 2 under id "b" gives balance 12 and
		// offers "a,b". If offers was null, it becomes just "b".
		if (event.success) {
			UserProfileManager userProfileManager = UserProfileManager
					.getInstance();
			UserProfile userProfile = userProfileManager
					.getCurrentUserProfile();
			if (userProfile != null) {
				// This check keeps the same award from being added to the balance twice. Like the
				// filter, it compares each of the comma-joined ids whole.
				if (!doneOffers(userProfile.offers).contains(lastAwardId)) {
					// do not add the same award to the balance twice

					// add new award to user's local account and update status
					userProfile.balance += lastAwardPayout;
					if (userProfile.offers == null) {
						userProfile.offers = lastAwardId;
					} else {
						userProfile.offers += "," + lastAwardId;
					}
					// Saves the new balance and offers string through the manager, so later reads
					// of the current profile see them.
					userProfileManager.updateUserProfile(userProfile.balance,
							userProfile.offers);
				}
			}
			// notify subscribers to refresh user score
			EventBus.getDefault().post(new UserProfileChangedEvent());
			updateOfferList(null);
			Snackbar.make(
					flMain,
					getString(R.string.award_success),
					Snackbar.LENGTH_SHORT).show();
		} else {
			Snackbar.make(flMain,
					getString(R.string.award_failure),
					Snackbar.LENGTH_SHORT).show();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(OfferDetailsReceivedEvent event) {
		// The spinner stops before the redraw. A null offerList keeps the cached offers and does
		// not show the empty notice.
		pullToRefresh.setRefreshing(false);
		updateOfferList(event.offerList);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PhotoPostedEvent event) {
		// After photo is posted, send reward to the user
		if (lastAwardPayout > 0 && lastAwardId != null) {
			EarningHelper.newAward(lastAwardPayout, lastAwardId);
		} else {
			Snackbar
					.make(flMain,
							getString(R.string.talk_to_friend_failure),
							Snackbar.LENGTH_SHORT).show();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserJoinedGroupEvent event) {
		// After group is joined, send reward to the
		// user
		if (event.success && lastAwardPayout > 0 && lastAwardId != null) {
			EarningHelper.newAward(lastAwardPayout, lastAwardId);
		} else {
			Snackbar.make(flMain,
					getString(R.string.join_group_failure),
					Snackbar.LENGTH_SHORT).show();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserProfileChangedEvent event) {
		// Redraws from the cache, so rows that depend on the done ids or the affiliate preference
		// update without a new fetch.
		updateOfferList(null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(VKApiErrorEvent event) {
		if (materialProgressDialog != null) {
			materialProgressDialog.dismiss();
		}
		// An API error always reports the award as failed. The balance and list are left
		// unchanged.
		Snackbar.make(flMain, getString(R.string.award_failure),
				Snackbar.LENGTH_SHORT).show();
	}

	@Override
	public void onResume() {
		// Redraws on every resume, so keeper rows whose 12-hour wait ended while the fragment was
		// paused appear again. The first display also redraws in onCreateView.
		super.onResume();
		// Refresh the list of offers
		updateOfferList(null);
	}

	/**
	 * Asks for confirmation. On yes, it copies the offer into a new ActiveUser and sends it to the
	 * server.
	 */
	public void openNewAppOfferActivity(final OfferObject offerObject) {
		MaterialDialog dialog = CustomAlertDialog.getMaterialDialogForCustomView(
				getActivity(),
				R.layout.prompt_with_link_layout,
				offerObject.getName(), "ДА", "НЕТ",
				new CustomCallback() {
					@Override
					public void proceed() {
						ActiveUser activeUser = new ActiveUser();
						// A fresh random id is made for each confirmation, so confirming twice
						// creates two records.
						activeUser.setActiveUserId(UUID.randomUUID()
								.toString());
						// The campaign id is the offer id with every "newapp" removed. For
						// example, "newapp42" becomes "42".
						activeUser.setCampaignId(offerObject.getId()
								.replace("newapp", ""));
						activeUser.setImei(UserProfileHelper.getIMEI());
						activeUser.setProfileId(mUserProfileId);
						activeUser.setOfferId(offerObject.getId());
						activeUser.setOfferAppIcon(offerObject.getIconLink());
						activeUser.setOfferSearchWords(offerObject
								.getSearchWords());
						activeUser.setOfferName(offerObject.getName());
						activeUser.setOfferAppId(offerObject.getAppId());
						activeUser.setOfferNeedReview(offerObject
								.getNeedReview());
						activeUser.setOfferDescription(offerObject
								.getDescription());
						activeUser.setOfferNeedSearch(offerObject
								.getNeedSearch());
						activeUser.setOfferObjectiveUrl(offerObject
								.getObjectiveUrl());
						int currentPayout = offerObject.getPayout();
						if (offerObject.getNeedSearch()) {
							currentPayout += 0;
						}
						activeUser.setPayout(currentPayout);

						// to start offer start AddActiveUserAsyncTask and wait
						// for feedback
						// "ActiveUserAddedEvent"
						// The offer activity is not started here. It opens only when
						// ActiveUserAddedEvent arrives with a non-null ActiveUser.
						new AddActiveUserAsyncTask(activeUser).execute();
						// The progress shown here stays up until the ActiveUserAddedEvent handler
						// calls hideProgress.
						showProgress();

					}
				});

		if (dialog != null) {
			if (dialog.getCustomView() != null) {
				TextView label = (TextView) dialog.getCustomView().findViewById(
						R.id.tvMessage);
				label.setText("Вы готовы приступить к заданию?");
				// show dialog
				dialog.show();
			}
		}
	}

	/**
	 * Starts the review activity directly, with fewer extras than the new-app flow. It sends no
	 * need-review, need-search or search-words values.
	 */
	public void openNewAppReviewOfferActivity(OfferObject offerObject) {
		Intent intent = new Intent(getActivity(),
				NewAppReviewOfferActivity.class);
		intent.putExtra(EXTRA_OFFER_APP_ICON, offerObject.getIconLink());
		intent.putExtra(EXTRA_OFFER_NAME, offerObject.getName());
		intent.putExtra(EXTRA_OFFER_APP_ID, offerObject.getAppId());

		intent.putExtra(EXTRA_OFFER_DESCRIPTION, offerObject.getDescription());

		intent.putExtra(EXTRA_OFFER_ID, offerObject.getId());
		intent.putExtra(EXTRA_OFFER_OBJECTIVE_URL,
				offerObject.getObjectiveUrl());
		startActivity(intent);
	}
}
