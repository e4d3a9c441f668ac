/*
 * Returns, by a fixed integer case, either Unit or a value from kotlinx.serialization for the
 * NavScreen navigation destinations. Case 2 builds a SealedClassSerializer for NavScreen that
 * pairs 55 subclasses with 55 serializers by position. Cases 3 through 28 and the else branch each
 * return kotlinx.serialization.a called with the same arguments that one object destination uses
 * inside case 2's serializer array. The only field is the case index, fixed at construction, and
 * each invoke recomputes its branch, so calls share no state and need no order.
 */
package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.sportsbook.android.navigation.AddLimitsScreen
import com.welbezo.sportsbook.android.navigation.AuthDebugScreen
import com.welbezo.sportsbook.android.navigation.BiometricsAccessScreen
import com.welbezo.sportsbook.android.navigation.BiometricsRegisterScreen
import com.welbezo.sportsbook.android.navigation.CardsScreen
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.CardsSearchScreenSerializer
import com.welbezo.sportsbook.android.navigation.CasinoActionMenuScreen
import com.welbezo.sportsbook.android.navigation.CasinoActionMenuSerializer
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.CasinoScreenSerializer
import com.welbezo.sportsbook.android.navigation.CasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.CasinoSearchScreenSerializer
import com.welbezo.sportsbook.android.navigation.CardsMyBetsSerializer
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreenSerializer
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2ConfirmScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2ResultScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreenSerializer
import com.welbezo.sportsbook.android.navigation.CreatePasswordScreen
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen
import com.welbezo.sportsbook.android.navigation.DepositAmountScreenSerializer
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreenSerializer
import com.welbezo.sportsbook.android.navigation.DiscoverCardsScreenSerializer
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.EditLimitsScreen
import com.welbezo.sportsbook.android.navigation.EditRealityCheckScreen
import com.welbezo.sportsbook.android.navigation.EventDetail
import com.welbezo.sportsbook.android.navigation.EventDetailSerializer
import com.welbezo.sportsbook.android.navigation.FanCashConvertSelectScreen
import com.welbezo.sportsbook.android.navigation.FilterScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordVerificationScreen
import com.welbezo.sportsbook.android.navigation.League
import com.welbezo.sportsbook.android.navigation.LeagueDetailSerializer
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.LoadingScreen
import com.welbezo.sportsbook.android.navigation.LoginAuthFailedScreen
import com.welbezo.sportsbook.android.navigation.LoginScreen
import com.welbezo.sportsbook.android.navigation.MfaAuthScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.navigation.NonLiveStateSplashScreen
import com.welbezo.sportsbook.android.navigation.OutOfCountryScreen
import com.welbezo.sportsbook.android.navigation.ParlayBuilder
import com.welbezo.sportsbook.android.navigation.ParlayBuilderSerializer
import com.welbezo.sportsbook.android.navigation.ParlayHub
import com.welbezo.sportsbook.android.navigation.ParlayHubSerializer
import com.welbezo.sportsbook.android.navigation.PlayerPage
import com.welbezo.sportsbook.android.navigation.PlayerPageSerializer
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreenSerializer
import com.welbezo.sportsbook.android.navigation.RegistrationScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreenSerializer
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.navigation.RestrictDepositMethodsScreen
import com.welbezo.sportsbook.android.navigation.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.navigation.ScheduleLiveSerializer
import com.welbezo.sportsbook.android.navigation.ScheduleSerializer
import com.welbezo.sportsbook.android.navigation.SearchSerializer
import com.welbezo.sportsbook.android.navigation.SelfExclusionScreen
import com.welbezo.sportsbook.android.navigation.StandaloneCasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.TaxDocumentsScreen
import com.welbezo.sportsbook.android.navigation.TimeoutScreen
import com.welbezo.sportsbook.android.navigation.UnknownScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen
import com.welbezo.sportsbook.android.navigation.WireTransferScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination
import com.welbezo.sportsbook.android.navigation.WithdrawalStatusScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalStatusScreenSerializer
import com.welbezo.sportsbook.android.navigation.WithdrawalValueSerializer

/** Lazy initializers selected by [caseIndex]: cases 0 and 1 yield Unit, the others build NavScreen serializers. */
internal class NavScreenSerializerProvider(val caseIndex: Int) : () -> Any? {
  /**
   * Takes no arguments and reads only the immutable caseIndex, so repeated calls on one instance
   * always take the same branch. Nothing is cached. An index-2 provider constructs a new
   * SealedClassSerializer, with new subclass and serializer arrays, on every call. A caller that
   * wants one shared instance must keep the result itself, for example by passing this provider to
   * lazy, which accepts any () -> T.
   */
  override fun invoke(): Any? {

    // The result type is Any? because the branches mix Unit with serialization values, so a caller
    // must cast to the type it expects. The else branch absorbs every index not listed. Negative
    // values and anything from 29 upward fall through to the ResponsibleGamingScreen entry instead
    // of failing.
    return when (caseIndex) {
      // Returns the Unit singleton rather than null, so a caller that checks only for null still
      // gets a non-null value for this index.
      0 -> Unit
      // Gives the same result as case 0, so the two indices cannot be told apart by their return
      // value.
      1 -> Unit
      // SealedClassSerializer zips subclasses with subclassSerializers by position and throws
      // IllegalArgumentException if the two arrays differ in length; here both hold 55 entries.
      // Index 0 pairs FilterScreen::class with the first a(...) result, and index 17 pairs
      // CasinoScreen::class with CasinoScreenSerializer. Adding a class without adding its
      // serializer at the same index shifts every later pair. Encoding a NavScreen whose runtime
      // class is absent, or decoding an unregistered serial name, raises SerializationException.
      // Two entries reporting the same serial name make construction fail.
      2 -> kotlinx.serialization.SealedClassSerializer(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen",
        baseClass = NavScreen::class,
        subclasses = arrayOf(
          FilterScreen::class,
          TaxDocumentsScreen::class,
          AuthDebugScreen::class,
          BiometricsAccessScreen::class,
          BiometricsRegisterScreen::class,
          CreatePasswordScreen::class,
          ForgotPasswordScreen::class,
          ForgotPasswordVerificationScreen::class,
          LoadingScreen::class,
          LoginAuthFailedScreen::class,
          LoginScreen::class,
          MfaAuthScreen::class,
          NonLiveStateSplashScreen::class,
          OutOfCountryScreen::class,
          RegistrationScreen::class,
          WelcomeScreen::class,
          CardsScreen::class,
          CasinoScreen::class,
          CasinoSearchScreen::class,
          DiscoverScreen::class,
          EventDetail::class,
          League::class,
          MyBets::class,
          ParlayBuilder::class,
          ParlayHub::class,
          PlayerPage::class,
          Schedule::class, ScheduleLive::class, CardsSearchScreen::class, StandaloneCasinoSearchScreen::class, CasinoActionMenuScreen::class, ConvertV2ConfirmScreen::class, ConvertV2ResultScreen::class, ConvertV2SelectScreen::class,
          FanCashConvertSelectScreen::class, ChooseYourOffersAcquisitionScreen::class, PromoDetailsScreen::class, AddLimitsScreen::class, EditLimitsScreen::class,
          EditRealityCheckScreen::class, LimitsHistoryScreen::class, LimitsScreen::class, ResponsibleGamingGateScreen::class, ResponsibleGamingScreen::class,
          RestrictDepositMethodsScreen::class, RestrictWithdrawalCancellationScreen::class, SelfExclusionScreen::class, TimeoutScreen::class, UnknownScreen::class,
          CashAtRetailSportsBookScreen::class, DepositAmountScreen::class, DepositMethodSelectionScreen::class, WireTransferScreen::class, WithdrawalDestination::class,
          WithdrawalStatusScreen::class
        ),
        subclassSerializers = arrayOf(
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Account.FilterScreen",
            objectInstance = FilterScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Account.TaxDocumentsScreen",
            objectInstance = TaxDocumentsScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.AuthDebugScreen",
            objectInstance = AuthDebugScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.BiometricsAccessScreen",
            objectInstance = BiometricsAccessScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.BiometricsRegisterScreen",
            objectInstance = BiometricsRegisterScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.CreatePasswordScreen",
            objectInstance = CreatePasswordScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.ForgotPasswordScreen",
            objectInstance = ForgotPasswordScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.ForgotPasswordVerificationScreen",
            objectInstance = ForgotPasswordVerificationScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoadingScreen",
            objectInstance = LoadingScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoginAuthFailedScreen",
            objectInstance = LoginAuthFailedScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoginScreen",
            objectInstance = LoginScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.MfaAuthScreen",
            objectInstance = MfaAuthScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.NonLiveStateSplashScreen",
            objectInstance = NonLiveStateSplashScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.OutOfCountryScreen",
            objectInstance = OutOfCountryScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.RegistrationScreen",
            objectInstance = RegistrationScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.WelcomeScreen",
            objectInstance = WelcomeScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen",
            objectInstance = CardsScreen,
            classAnnotations = emptyArray()
          ),
          CasinoScreenSerializer,
          CasinoSearchScreenSerializer,
          DiscoverCardsScreenSerializer,
          EventDetailSerializer,
          LeagueDetailSerializer,
          CardsMyBetsSerializer,
          ParlayBuilderSerializer,
          ParlayHubSerializer,
          PlayerPageSerializer,
          ScheduleSerializer,
          ScheduleLiveSerializer,
          SearchSerializer,
          CardsSearchScreenSerializer,
          CasinoActionMenuSerializer,
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ConfirmScreen",
            objectInstance = ConvertV2ConfirmScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ResultScreen",
            objectInstance = ConvertV2ResultScreen,
            classAnnotations = emptyArray()
          ),
          ConvertV2SelectScreenSerializer,
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCashConvertSelectScreen",
            objectInstance = FanCashConvertSelectScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Promotions.ChooseYourOffersAcquisition",
            objectInstance = ChooseYourOffersAcquisitionScreen,
            classAnnotations = emptyArray()
          ),
          PromoDetailsScreenSerializer,
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.AddLimitsScreen",
            objectInstance = AddLimitsScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.EditLimitsScreen",
            objectInstance = EditLimitsScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.EditRealityCheckScreen",
            objectInstance = EditRealityCheckScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.LimitsHistoryScreen",
            objectInstance = LimitsHistoryScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.LimitsScreen",
            objectInstance = LimitsScreen,
            classAnnotations = emptyArray()
          ),
          ResponsibleGamingGateScreenSerializer,
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.ResponsibleGamingScreen",
            objectInstance = ResponsibleGamingScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.RestrictDepositMethodsScreen",
            objectInstance = RestrictDepositMethodsScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.RestrictWithdrawalCancellationScreen",
            objectInstance = RestrictWithdrawalCancellationScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.SelfExclusionScreen",
            objectInstance = SelfExclusionScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.TimeoutScreen",
            objectInstance = TimeoutScreen,
            classAnnotations = emptyArray()
          ),
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Unknown",
            objectInstance = UnknownScreen,
            classAnnotations = emptyArray()
          ),
          CashAtRetailSportsBookScreenSerializer,
          DepositAmountScreenSerializer,
          DepositMethodSelectionScreenSerializer,
          kotlinx.serialization.a(
            serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WireTransferScreen",
            objectInstance = WireTransferScreen,
            classAnnotations = emptyArray()
          ),
          WithdrawalValueSerializer,
          WithdrawalStatusScreenSerializer
        ),
        classAnnotations = emptyArray()
      )
      // Uses the same arguments as index 0 of case 2's subclassSerializers array. The serialName
      // string is written out twice rather than shared, so editing it here leaves that array entry
      // unchanged, and the reverse.
      3 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Account.FilterScreen",
        objectInstance = FilterScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 1 of case 2's subclassSerializers array. Like case 3, its serialName sits
      // under the Account segment, which groups only these two cases.
      4 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Account.TaxDocumentsScreen",
        objectInstance = TaxDocumentsScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 2 of case 2's array. This is the first of fourteen cases, 5 through 18,
      // whose serialName strings sit under the Auth segment. For each of them the array index is
      // the case number minus 3.
      5 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.AuthDebugScreen",
        objectInstance = AuthDebugScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 3, paired in case 2 with BiometricsAccessScreen::class at the same position
      // of subclasses.
      6 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.BiometricsAccessScreen",
        objectInstance = BiometricsAccessScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 4; case 7 minus 3 gives the array position of the BiometricsRegisterScreen
      // entry.
      7 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.BiometricsRegisterScreen",
        objectInstance = BiometricsRegisterScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 5, the CreatePasswordScreen entry, with the same serialName and empty
      // annotation array as in case 2.
      8 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.CreatePasswordScreen",
        objectInstance = CreatePasswordScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 6. Its serialName differs from case 10's only by the missing Verification
      // suffix, so the two strings must stay distinct to avoid a duplicate-name failure in case 2.
      9 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.ForgotPasswordScreen",
        objectInstance = ForgotPasswordScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 7, the ForgotPasswordVerificationScreen entry; case 10 minus 3 gives 7.
      10 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.ForgotPasswordVerificationScreen",
        objectInstance = ForgotPasswordVerificationScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 8, the LoadingScreen entry, still under the Auth segment despite its
      // general-sounding name.
      11 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoadingScreen",
        objectInstance = LoadingScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 9, the LoginAuthFailedScreen entry; its serialName is kept separate from
      // case 13's LoginScreen string.
      12 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoginAuthFailedScreen",
        objectInstance = LoginAuthFailedScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 10, the LoginScreen entry, paired with LoginScreen::class at the same
      // position of case 2's subclasses array.
      13 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.LoginScreen",
        objectInstance = LoginScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 11, the MfaAuthScreen entry.
      14 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.MfaAuthScreen",
        objectInstance = MfaAuthScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 12, the NonLiveStateSplashScreen entry; case 15 minus 3 gives 12.
      15 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.NonLiveStateSplashScreen",
        objectInstance = NonLiveStateSplashScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 13, the OutOfCountryScreen entry.
      16 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.OutOfCountryScreen",
        objectInstance = OutOfCountryScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 14, the RegistrationScreen entry.
      17 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.RegistrationScreen",
        objectInstance = RegistrationScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 15, the WelcomeScreen entry. It is the last of the fourteen Auth cases, so
      // index 16 follows directly in case 19.
      18 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Auth.WelcomeScreen",
        objectInstance = WelcomeScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 16. Its serialName has no group segment and sits directly under NavScreen.
      // After this case, case numbers stop tracking array positions: indices 17 through 30 hold
      // named serializer values that have no case here.
      19 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen",
        objectInstance = CardsScreen,
        classAnnotations = emptyArray()
      )
      // Jumps to index 31, the ConvertV2ConfirmScreen entry, whose serialName sits under the
      // FanCash segment.
      20 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ConfirmScreen",
        objectInstance = ConvertV2ConfirmScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 32, the ConvertV2ResultScreen entry. Index 33,
      // ConvertV2SelectScreenSerializer, has no case, which is why case 22 continues at 34.
      21 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ResultScreen",
        objectInstance = ConvertV2ResultScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 34. Its serialName places FanCashConvertSelectScreen directly under
      // NavScreen, without the FanCash segment that cases 20 and 21 use.
      22 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.FanCashConvertSelectScreen",
        objectInstance = FanCashConvertSelectScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 35. The serialName ends in ChooseYourOffersAcquisition rather than the class
      // name ChooseYourOffersAcquisitionScreen, so searching by class name will not find this
      // string.
      23 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.Promotions.ChooseYourOffersAcquisition",
        objectInstance = ChooseYourOffersAcquisitionScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 37; index 36 is PromoDetailsScreenSerializer, which has no case. This is the
      // first of five cases, 24 through 28, under the ResponsibleGaming segment, each at array
      // index case number plus 13.
      24 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.AddLimitsScreen",
        objectInstance = AddLimitsScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 38, the EditLimitsScreen entry; 25 plus 13 gives 38.
      25 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.EditLimitsScreen",
        objectInstance = EditLimitsScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 39, the EditRealityCheckScreen entry.
      26 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.EditRealityCheckScreen",
        objectInstance = EditRealityCheckScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 40, the LimitsHistoryScreen entry.
      27 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.LimitsHistoryScreen",
        objectInstance = LimitsHistoryScreen,
        classAnnotations = emptyArray()
      )
      // Mirrors index 41, the LimitsScreen entry. Index 42 is
      // ResponsibleGamingGateScreenSerializer, and the else branch below mirrors index 43 for
      // ResponsibleGamingScreen. Any other caseIndex, such as 29 or -1, reaches that branch.
      28 -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.LimitsScreen",
        objectInstance = LimitsScreen,
        classAnnotations = emptyArray()
      )
      else -> kotlinx.serialization.a(
        serialName = "com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.ResponsibleGamingScreen",
        objectInstance = ResponsibleGamingScreen,
        classAnnotations = emptyArray()
      )
    }

  }
}
