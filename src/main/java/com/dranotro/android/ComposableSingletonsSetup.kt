package com.dranotro.android

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas for the setup screens; each key identifies its lambda to the Compose runtime.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SetupKt` {
    /**
     * Every field is filled in declaration order the first time the object is touched, so all
     * entries exist together from then on. If building any one of them throws, the first access
     * fails with ExceptionInInitializerError and every later access to the object fails with
     * NoClassDefFoundError. No single entry can be left out on its own.
     */
    @JvmField var lambda_1: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1933223941, false, `ComposableSingletons$SetupKt$1`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    /**
     * Field numbers and holder suffixes do not run in step. lambda_2 takes $91 while lambda_10
     * takes $2, so use the holder named on each line and do not work it out from the field number.
     */
    @JvmField var lambda_2: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1888224412, false, `ComposableSingletons$SetupKt$91`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_3: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1414705469, false, `ComposableSingletons$SetupKt$102`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_4: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-941186526, false, `ComposableSingletons$SetupKt$113`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_5: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-467667583, false, `ComposableSingletons$SetupKt$124`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_6: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(145535150, false, `ComposableSingletons$SetupKt$135`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_7: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-69294003, false, `ComposableSingletons$SetupKt$146`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_8: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-284123156, false, `ComposableSingletons$SetupKt$157`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_9: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-498952309, false, `ComposableSingletons$SetupKt$168`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_10: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-713781462, false, `ComposableSingletons$SetupKt$2`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_11: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(131285005, false, `ComposableSingletons$SetupKt$13`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_12: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-83544148, false, `ComposableSingletons$SetupKt$24`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_13: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-298373301, false, `ComposableSingletons$SetupKt$35`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_14: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(117034860, false, `ComposableSingletons$SetupKt$46`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_15: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-97794293, false, `ComposableSingletons$SetupKt$57`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_16: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-312623446, false, `ComposableSingletons$SetupKt$68`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_17: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-527452599, false, `ComposableSingletons$SetupKt$79`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_18: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(102784715, false, `ComposableSingletons$SetupKt$89`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_19: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-112044438, false, `ComposableSingletons$SetupKt$90`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_20: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-326873591, false, `ComposableSingletons$SetupKt$92`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_21: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-541702744, false, `ComposableSingletons$SetupKt$93`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_22: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-756531897, false, `ComposableSingletons$SetupKt$94`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_23: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(88534570, false, `ComposableSingletons$SetupKt$95`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_24: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-126294583, false, `ComposableSingletons$SetupKt$96`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_25: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-341123736, false, `ComposableSingletons$SetupKt$97`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_26: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(74284425, false, `ComposableSingletons$SetupKt$98`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_27: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-140544728, false, `ComposableSingletons$SetupKt$99`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_28: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-355373881, false, `ComposableSingletons$SetupKt$100`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_29: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(60034280, false, `ComposableSingletons$SetupKt$101`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_30: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-154794873, false, `ComposableSingletons$SetupKt$103`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_31: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-369624026, false, `ComposableSingletons$SetupKt$104`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_32: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-584453179, false, `ComposableSingletons$SetupKt$105`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_33: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(45784135, false, `ComposableSingletons$SetupKt$106`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_34: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-169045018, false, `ComposableSingletons$SetupKt$107`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_35: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-383874171, false, `ComposableSingletons$SetupKt$108`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_36: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-866753151, false, `ComposableSingletons$SetupKt$109`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_37: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1489674848, false, `ComposableSingletons$SetupKt$110`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_38: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-448864449, false, `ComposableSingletons$SetupKt$111`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_39: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1878185910, false, `ComposableSingletons$SetupKt$112`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_40: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-539422487, false, `ComposableSingletons$SetupKt$114`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_41: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(799340936, false, `ComposableSingletons$SetupKt$115`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_42: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(2138104359, false, `ComposableSingletons$SetupKt$116`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_43: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(16155486, false, `ComposableSingletons$SetupKt$117`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_44: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1946386335, false, `ComposableSingletons$SetupKt$118`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_45: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-418350112, false, `ComposableSingletons$SetupKt$119`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_46: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1511880737, false, `ComposableSingletons$SetupKt$120`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_47: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1905341, false, `ComposableSingletons$SetupKt$121`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_48: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1932136190, false, `ComposableSingletons$SetupKt$122`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_49: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-432600257, false, `ComposableSingletons$SetupKt$123`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_50: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1497630592, false, `ComposableSingletons$SetupKt$125`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_51: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-867105855, false, `ComposableSingletons$SetupKt$126`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_52: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-12344804, false, `ComposableSingletons$SetupKt$127`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_53: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1917886045, false, `ComposableSingletons$SetupKt$128`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_54: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-446850402, false, `ComposableSingletons$SetupKt$129`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_55: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-26594949, false, `ComposableSingletons$SetupKt$130`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_56: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1903635900, false, `ComposableSingletons$SetupKt$131`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_57: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-461100547, false, `ComposableSingletons$SetupKt$132`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_58: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-40845094, false, `ComposableSingletons$SetupKt$133`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_59: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1889385755, false, `ComposableSingletons$SetupKt$134`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_60: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-475350692, false, `ComposableSingletons$SetupKt$136`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_61: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1454880157, false, `ComposableSingletons$SetupKt$137`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_62: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-909856290, false, `ComposableSingletons$SetupKt$138`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_63: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-55095239, false, `ComposableSingletons$SetupKt$139`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_64: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1875135610, false, `ComposableSingletons$SetupKt$140`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_65: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-489600837, false, `ComposableSingletons$SetupKt$141`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_66: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1440630012, false, `ComposableSingletons$SetupKt$142`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_67: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-924106435, false, `ComposableSingletons$SetupKt$143`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_68: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1006124414, false, `ComposableSingletons$SetupKt$144`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_69: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-69345384, false, `ComposableSingletons$SetupKt$145`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_70: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1860885465, false, `ComposableSingletons$SetupKt$147`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_71: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-503850982, false, `ComposableSingletons$SetupKt$148`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_72: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1426379867, false, `ComposableSingletons$SetupKt$149`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_73: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-938356580, false, `ComposableSingletons$SetupKt$150`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_74: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-83595529, false, `ComposableSingletons$SetupKt$151`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_75: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1846635320, false, `ComposableSingletons$SetupKt$152`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_76: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-518101127, false, `ComposableSingletons$SetupKt$153`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_77: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1412129722, false, `ComposableSingletons$SetupKt$154`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_78: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-97845674, false, `ComposableSingletons$SetupKt$155`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_79: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1832385175, false, `ComposableSingletons$SetupKt$156`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_80: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-532351272, false, `ComposableSingletons$SetupKt$158`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_81: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1397879577, false, `ComposableSingletons$SetupKt$159`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_82: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-112095819, false, `ComposableSingletons$SetupKt$160`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_83: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1818135030, false, `ComposableSingletons$SetupKt$161`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_84: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-546601417, false, `ComposableSingletons$SetupKt$162`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_85: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1383629432, false, `ComposableSingletons$SetupKt$163`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_86: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-981107015, false, `ComposableSingletons$SetupKt$164`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_87: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-425599009, false, `ComposableSingletons$SetupKt$165`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_88: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1504631840, false, `ComposableSingletons$SetupKt$166`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_89: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-860104607, false, `ComposableSingletons$SetupKt$167`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_90: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1070126242, false, `ComposableSingletons$SetupKt$169`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_91: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-439849154, false, `ComposableSingletons$SetupKt$170`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_92: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1490381695, false, `ComposableSingletons$SetupKt$171`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_93: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-874354752, false, `ComposableSingletons$SetupKt$172`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_94: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1055876097, false, `ComposableSingletons$SetupKt$173`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    internal val lambda_95: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-454099299, false, `ComposableSingletons$SetupKt$174`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    internal val lambda_96: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1476131550, false, `ComposableSingletons$SetupKt$175`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    internal val lambda_97: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-888604897, false, `ComposableSingletons$SetupKt$176`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    internal val lambda_98: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1041625952, false, `ComposableSingletons$SetupKt$177`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    internal val lambda_99: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1323110495, false, `ComposableSingletons$SetupKt$178`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    /**
     * From here the holders restart at $3 and climb one by one, skipping any suffix already taken
     * above. $13 is skipped because lambda_11 uses it, and $24 because lambda_12 uses it, so
     * lambda_110 takes $14 and lambda_120 takes $25. A holder class must back exactly one field,
     * so check this sequence before reusing a suffix.
     */
    @JvmField var lambda_100: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-468349444, false, `ComposableSingletons$SetupKt$3`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_101: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1461881405, false, `ComposableSingletons$SetupKt$4`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_102: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-902855042, false, `ComposableSingletons$SetupKt$5`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_103: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1027375807, false, `ComposableSingletons$SetupKt$6`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_104: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1337360640, false, `ComposableSingletons$SetupKt$7`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_105: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-482599589, false, `ComposableSingletons$SetupKt$8`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_106: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1447631260, false, `ComposableSingletons$SetupKt$9`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_107: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-917105187, false, `ComposableSingletons$SetupKt$10`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_108: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1013125662, false, `ComposableSingletons$SetupKt$11`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_109: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1351610785, false, `ComposableSingletons$SetupKt$12`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_110: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(578620064, false, `ComposableSingletons$SetupKt$14`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_111: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1786116383, false, `ComposableSingletons$SetupKt$15`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_112: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(144114466, false, `ComposableSingletons$SetupKt$16`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_113: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(2074345315, false, `ComposableSingletons$SetupKt$17`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_114: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-496849734, false, `ComposableSingletons$SetupKt$18`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_115: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1433381115, false, `ComposableSingletons$SetupKt$19`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_116: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-931355332, false, `ComposableSingletons$SetupKt$20`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_117: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(998875517, false, `ComposableSingletons$SetupKt$21`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_118: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1365860930, false, `ComposableSingletons$SetupKt$22`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_119: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-511099879, false, `ComposableSingletons$SetupKt$23`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_120: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1419130970, false, `ComposableSingletons$SetupKt$25`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_121: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-945605477, false, `ComposableSingletons$SetupKt$26`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_122: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(984625372, false, `ComposableSingletons$SetupKt$27`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_123: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-525350024, false, `ComposableSingletons$SetupKt$28`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_124: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1404880825, false, `ComposableSingletons$SetupKt$29`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_125: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-959855622, false, `ComposableSingletons$SetupKt$30`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_126: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(970375227, false, `ComposableSingletons$SetupKt$31`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_127: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-539600169, false, `ComposableSingletons$SetupKt$32`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_128: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1390630680, false, `ComposableSingletons$SetupKt$33`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_129: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-974105767, false, `ComposableSingletons$SetupKt$34`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_130: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(956125082, false, `ComposableSingletons$SetupKt$36`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_131: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1408611365, false, `ComposableSingletons$SetupKt$37`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_132: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-553850314, false, `ComposableSingletons$SetupKt$38`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_133: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1376380535, false, `ComposableSingletons$SetupKt$39`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_134: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-988355912, false, `ComposableSingletons$SetupKt$40`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_135: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(941874937, false, `ComposableSingletons$SetupKt$41`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_136: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-867353504, false, `ComposableSingletons$SetupKt$42`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_137: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1062877345, false, `ComposableSingletons$SetupKt$43`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_138: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1301859102, false, `ComposableSingletons$SetupKt$44`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_139: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(628371747, false, `ComposableSingletons$SetupKt$45`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_140: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-881603649, false, `ComposableSingletons$SetupKt$47`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_141: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1048627200, false, `ComposableSingletons$SetupKt$48`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_142: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1316109247, false, `ComposableSingletons$SetupKt$49`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_143: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(614121602, false, `ComposableSingletons$SetupKt$50`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_144: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1750614845, false, `ComposableSingletons$SetupKt$51`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_145: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-895853794, false, `ComposableSingletons$SetupKt$52`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_146: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1034377055, false, `ComposableSingletons$SetupKt$53`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_147: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1330359392, false, `ComposableSingletons$SetupKt$54`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_148: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-910103939, false, `ComposableSingletons$SetupKt$55`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_149: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1020126910, false, `ComposableSingletons$SetupKt$56`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_150: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1344609537, false, `ComposableSingletons$SetupKt$58`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_151: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(585621312, false, `ComposableSingletons$SetupKt$59`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_152: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-924354084, false, `ComposableSingletons$SetupKt$60`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_153: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1005876765, false, `ComposableSingletons$SetupKt$61`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_154: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1358859682, false, `ComposableSingletons$SetupKt$62`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_155: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-938604229, false, `ComposableSingletons$SetupKt$63`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_156: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(991626620, false, `ComposableSingletons$SetupKt$64`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_157: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1373109827, false, `ComposableSingletons$SetupKt$65`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_158: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(557121022, false, `ComposableSingletons$SetupKt$66`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_159: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1807615425, false, `ComposableSingletons$SetupKt$67`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_160: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(122615424, false, `ComposableSingletons$SetupKt$69`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_161: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(2052846273, false, `ComposableSingletons$SetupKt$70`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_162: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-311890174, false, `ComposableSingletons$SetupKt$71`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_163: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(1618340675, false, `ComposableSingletons$SetupKt$72`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_164: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-952854374, false, `ComposableSingletons$SetupKt$73`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_165: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(977376475, false, `ComposableSingletons$SetupKt$74`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_166: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1387359972, false, `ComposableSingletons$SetupKt$75`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_167: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-967104519, false, `ComposableSingletons$SetupKt$76`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_168: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(963126330, false, `ComposableSingletons$SetupKt$77`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_169: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1401610117, false, `ComposableSingletons$SetupKt$78`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_170: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(528620732, false, `ComposableSingletons$SetupKt$80`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_171: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1836115715, false, `ComposableSingletons$SetupKt$81`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_172: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-981354664, false, `ComposableSingletons$SetupKt$82`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_173: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(948876185, false, `ComposableSingletons$SetupKt$83`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_174: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1415860262, false, `ComposableSingletons$SetupKt$84`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_175: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(514370587, false, `ComposableSingletons$SetupKt$85`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_176: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(-1850365860, false, `ComposableSingletons$SetupKt$86`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    @JvmField var lambda_177: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(79864989, false, `ComposableSingletons$SetupKt$87`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
    /**
     * This is the last entry. Any new field goes after it so that the fields above keep their
     * order of creation and their existing keys.
     */
    @JvmField var lambda_178: Function3<PagerState, Composer, Int, Unit> = composableLambdaInstance(986200089, false, `ComposableSingletons$SetupKt$88`.INSTANCE) as Function3<PagerState, Composer, Int, Unit>
}
