/*
 * Supplies fixed int slot positions and public int[] tables of Android resource attribute ids, and
 * has no methods of its own. Each array has the shape that Android's obtainStyledAttributes takes,
 * and the TypedArray it returns keeps one slot per array entry, in the same order, which is what
 * the index constants address. Nothing here ties a given index constant to a given array, so
 * pairing them is left to the caller and a wrong pairing still compiles. The arrays are shared
 * static state that every user reads directly, with no copying.
 */
package app.res;

/**
 * Styleable attribute id arrays and the indices of their entries.
 */
public final class ResourceIds {

	/**
	 * Each index constant is a zero-based slot position written in hex, and as a static final int
	 * it is inlined into any class that uses it, so changing a value here only takes effect once
	 * those classes are rebuilt. The declarations are sorted by name, not by value, so runs of
	 * related numbers are interleaved. index_A through index_R rise by one per letter from 0 to 17
	 * (0x11), so an array read with all of them needs at least 18 entries.
	 */
	public static final int index_A = 0x00000000;
	/**
	 * index_A0 is 0x1f, that is 31, and the run index_B0 to index_G0 continues with 32 to 37.
	 * Because the run starts far from zero, any array it is used with needs at least 42 entries to
	 * reach index_J0 (0x29, 41) without running past its end.
	 */
	public static final int index_A0 = 0x0000001f;
	/**
	 * index_A2 to index_D2 hold 6 to 9, the same values as index_L2 to index_O2. Equal values only
	 * address the same attribute if both constants are used with the same array, and nothing in
	 * this class enforces that.
	 */
	public static final int index_A2 = 0x00000006;
	/**
	 * index_A4 to index_F4 count 5 to 10, then index_G4 jumps to 12 and index_H4 to 14. This run
	 * leaves 11 and 13 unnamed, although index_W4 and index_Y4 elsewhere hold those same two
	 * numbers.
	 */
	public static final int index_A4 = 0x00000005;
	/**
	 * index_A5 is 0x29, that is 41, and the run continues one per letter up to index_N5 at 0x36,
	 * that is 54.
	 */
	public static final int index_A5 = 0x00000029;
	public static final int index_B = 0x00000001;
	public static final int index_B0 = 0x00000020;
	public static final int index_B2 = 0x00000007;
	public static final int index_B4 = 0x00000006;
	public static final int index_B5 = 0x0000002a;
	public static final int index_C = 0x00000002;
	public static final int index_C0 = 0x00000021;
	/**
	 * index_C1, index_D1 and index_E1 form a short run of 0, 1 and 2, so they fit any array of
	 * three or more entries.
	 */
	public static final int index_C1 = 0x00000000;
	public static final int index_C2 = 0x00000008;
	public static final int index_C4 = 0x00000007;
	public static final int index_C5 = 0x0000002b;
	public static final int index_D = 0x00000003;
	public static final int index_D0 = 0x00000022;
	public static final int index_D1 = 0x00000001;
	public static final int index_D2 = 0x00000009;
	public static final int index_D4 = 0x00000008;
	public static final int index_D5 = 0x0000002c;
	public static final int index_E = 0x00000004;
	public static final int index_E0 = 0x00000023;
	public static final int index_E1 = 0x00000002;
	public static final int index_E4 = 0x00000009;
	public static final int index_E5 = 0x0000002d;
	public static final int index_F = 0x00000005;
	public static final int index_F0 = 0x00000024;
	/**
	 * index_F2 starts at 0, and the run index_G2 to index_O2 climbs to 9, one per letter.
	 */
	public static final int index_F2 = 0x00000000;
	public static final int index_F4 = 0x0000000a;
	public static final int index_F5 = 0x0000002e;
	public static final int index_G = 0x00000006;
	public static final int index_G0 = 0x00000025;
	public static final int index_G2 = 0x00000001;
	/**
	 * index_G3 and index_M3 are both 0 and stand alone, with no neighbouring letter carrying 1 in
	 * the same suffix group.
	 */
	public static final int index_G3 = 0x00000000;
	public static final int index_G4 = 0x0000000c;
	public static final int index_G5 = 0x0000002f;
	public static final int index_H = 0x00000007;
	/**
	 * index_H0 is 0x27, that is 39, after index_G0 at 37. No constant in this run holds 38, so
	 * that slot is simply never read through a name from this run.
	 */
	public static final int index_H0 = 0x00000027;
	public static final int index_H2 = 0x00000002;
	public static final int index_H4 = 0x0000000e;
	public static final int index_H5 = 0x00000030;
	public static final int index_I = 0x00000008;
	public static final int index_I0 = 0x00000028;
	public static final int index_I2 = 0x00000003;
	public static final int index_I5 = 0x00000031;
	public static final int index_J = 0x00000009;
	public static final int index_J0 = 0x00000029;
	public static final int index_J2 = 0x00000004;
	/**
	 * index_J4 and index_L4 both equal 0. A duplicate value like this is legal Java and only
	 * matters if the two are used with the same array.
	 */
	public static final int index_J4 = 0x00000000;
	public static final int index_J5 = 0x00000032;
	public static final int index_K = 0x0000000a;
	public static final int index_K2 = 0x00000005;
	public static final int index_K5 = 0x00000033;
	public static final int index_L = 0x0000000b;
	/**
	 * index_L0 restarts at 0 and runs to index_R0 at 6. This is a separate count from the A0 run,
	 * which starts at 31.
	 */
	public static final int index_L0 = 0x00000000;
	public static final int index_L2 = 0x00000006;
	public static final int index_L4 = 0x00000000;
	public static final int index_L5 = 0x00000034;
	public static final int index_M = 0x0000000c;
	public static final int index_M0 = 0x00000001;
	public static final int index_M2 = 0x00000007;
	public static final int index_M3 = 0x00000000;
	public static final int index_M4 = 0x00000001;
	public static final int index_M5 = 0x00000035;
	public static final int index_N = 0x0000000d;
	public static final int index_N0 = 0x00000002;
	public static final int index_N2 = 0x00000008;
	public static final int index_N4 = 0x00000002;
	public static final int index_N5 = 0x00000036;
	public static final int index_O = 0x0000000e;
	public static final int index_O0 = 0x00000003;
	public static final int index_O2 = 0x00000009;
	public static final int index_O4 = 0x00000003;
	/**
	 * index_O5 is 0x39, that is 57, while index_N5 just above is 0x36, that is 54, so 55 and 56
	 * are unnamed in this run. The run then continues to index_V5 at 0x40.
	 */
	public static final int index_O5 = 0x00000039;
	public static final int index_P = 0x0000000f;
	public static final int index_P0 = 0x00000004;
	/**
	 * index_P3 to index_Y3 count 0 to 9, one per letter, so an array read with all of them needs
	 * at least 10 entries.
	 */
	public static final int index_P3 = 0x00000000;
	public static final int index_P4 = 0x00000004;
	public static final int index_P5 = 0x0000003a;
	public static final int index_Q = 0x00000010;
	public static final int index_Q0 = 0x00000005;
	public static final int index_Q3 = 0x00000001;
	public static final int index_Q4 = 0x00000005;
	public static final int index_Q5 = 0x0000003b;
	public static final int index_R = 0x00000011;
	public static final int index_R0 = 0x00000006;
	public static final int index_R2 = 0x00000000;
	public static final int index_R3 = 0x00000002;
	public static final int index_R4 = 0x00000006;
	public static final int index_R5 = 0x0000003c;
	public static final int index_S2 = 0x00000001;
	public static final int index_S3 = 0x00000003;
	public static final int index_S4 = 0x00000007;
	public static final int index_S5 = 0x0000003d;
	public static final int index_T3 = 0x00000004;
	public static final int index_T4 = 0x00000008;
	public static final int index_T5 = 0x0000003e;
	/**
	 * index_U0 restarts at 0 and index_V0 is 1, separate again from both the L0 run and the a0
	 * run.
	 */
	public static final int index_U0 = 0x00000000;
	public static final int index_U3 = 0x00000005;
	public static final int index_U4 = 0x00000009;
	public static final int index_U5 = 0x0000003f;
	/**
	 * index_V to index_Z count 0 to 4 with no digit suffix, apart from the A to R run, which also
	 * has no suffix.
	 */
	public static final int index_V = 0x00000000;
	public static final int index_V0 = 0x00000001;
	public static final int index_V2 = 0x00000000;
	public static final int index_V3 = 0x00000006;
	public static final int index_V4 = 0x0000000a;
	/**
	 * index_V5 is 0x40, that is 64, the largest index in this class. Any array it reads needs at
	 * least 65 entries. styleable_K4 has exactly 65, so 64 is its last slot, and indexing a plain
	 * Java array shorter than 65 with this value throws ArrayIndexOutOfBoundsException.
	 */
	public static final int index_V5 = 0x00000040;
	public static final int index_W = 0x00000001;
	public static final int index_W1 = 0x00000000;
	public static final int index_W2 = 0x00000001;
	public static final int index_W3 = 0x00000007;
	public static final int index_W4 = 0x0000000b;
	public static final int index_X = 0x00000002;
	public static final int index_X0 = 0x00000000;
	public static final int index_X3 = 0x00000008;
	public static final int index_X4 = 0x0000000c;
	/**
	 * index_X5, index_Y5 and index_Z5 are 0, 1 and 2, and the next suffix-5 value is index_a5 at
	 * 0x0f, that is 15. The slots 3 to 14 have no suffix-5 name.
	 */
	public static final int index_X5 = 0x00000000;
	public static final int index_Y = 0x00000003;
	public static final int index_Y0 = 0x00000001;
	public static final int index_Y1 = 0x00000000;
	public static final int index_Y2 = 0x00000000;
	public static final int index_Y3 = 0x00000009;
	public static final int index_Y4 = 0x0000000d;
	public static final int index_Y5 = 0x00000001;
	public static final int index_Z = 0x00000004;
	public static final int index_Z0 = 0x00000002;
	public static final int index_Z1 = 0x00000001;
	public static final int index_Z2 = 0x00000001;
	public static final int index_Z4 = 0x0000000e;
	public static final int index_Z5 = 0x00000002;
	/**
	 * index_a0 starts at 5, and the run index_b0 to index_z0 rises one per letter to 0x1e, that is
	 * 30, which covers 26 letters from 5 to 30.
	 */
	public static final int index_a0 = 0x00000005;
	public static final int index_a2 = 0x00000002;
	/**
	 * index_a5 is 15, and the lower-case suffix-5 run ends at index_z5 with 0x28, that is 40.
	 * Numerically that leads straight into index_A5 at 41, although that link comes only from the
	 * values.
	 */
	public static final int index_a5 = 0x0000000f;
	public static final int index_b0 = 0x00000006;
	public static final int index_b2 = 0x00000003;
	/**
	 * index_b3 to index_d3, index_f3 to index_h3 and index_k3 to index_m3 are three separate runs,
	 * each holding 0, 1 and 2.
	 */
	public static final int index_b3 = 0x00000000;
	public static final int index_b5 = 0x00000010;
	public static final int index_c0 = 0x00000007;
	public static final int index_c1 = 0x00000000;
	public static final int index_c2 = 0x00000004;
	public static final int index_c3 = 0x00000001;
	public static final int index_c5 = 0x00000011;
	public static final int index_d0 = 0x00000008;
	public static final int index_d1 = 0x00000001;
	public static final int index_d2 = 0x00000005;
	public static final int index_d3 = 0x00000002;
	/**
	 * index_d4 to index_k4 count 0 to 7, one per letter.
	 */
	public static final int index_d4 = 0x00000000;
	public static final int index_d5 = 0x00000012;
	public static final int index_e0 = 0x00000009;
	public static final int index_e2 = 0x00000006;
	public static final int index_e4 = 0x00000001;
	public static final int index_e5 = 0x00000013;
	public static final int index_f0 = 0x0000000a;
	public static final int index_f2 = 0x00000007;
	public static final int index_f3 = 0x00000000;
	public static final int index_f4 = 0x00000002;
	public static final int index_f5 = 0x00000014;
	public static final int index_g0 = 0x0000000b;
	public static final int index_g2 = 0x00000008;
	public static final int index_g3 = 0x00000001;
	public static final int index_g4 = 0x00000003;
	public static final int index_g5 = 0x00000015;
	public static final int index_h0 = 0x0000000c;
	public static final int index_h2 = 0x00000009;
	public static final int index_h3 = 0x00000002;
	public static final int index_h4 = 0x00000004;
	public static final int index_h5 = 0x00000016;
	public static final int index_i0 = 0x0000000d;
	public static final int index_i2 = 0x0000000a;
	public static final int index_i4 = 0x00000005;
	public static final int index_i5 = 0x00000017;
	public static final int index_j0 = 0x0000000e;
	public static final int index_j2 = 0x0000000b;
	public static final int index_j4 = 0x00000006;
	public static final int index_j5 = 0x00000018;
	public static final int index_k0 = 0x0000000f;
	public static final int index_k2 = 0x0000000c;
	public static final int index_k3 = 0x00000000;
	public static final int index_k4 = 0x00000007;
	public static final int index_k5 = 0x00000019;
	public static final int index_l0 = 0x00000010;
	public static final int index_l2 = 0x0000000d;
	public static final int index_l3 = 0x00000001;
	public static final int index_l5 = 0x0000001a;
	public static final int index_m0 = 0x00000011;
	public static final int index_m2 = 0x0000000e;
	public static final int index_m3 = 0x00000002;
	public static final int index_m5 = 0x0000001b;
	/**
	 * index_n, index_o and index_p are 0, 1 and 2, the lower-case counterpart of a three-entry
	 * run.
	 */
	public static final int index_n = 0x00000000;
	public static final int index_n0 = 0x00000012;
	public static final int index_n2 = 0x0000000f;
	public static final int index_n5 = 0x0000001c;
	public static final int index_o = 0x00000001;
	public static final int index_o0 = 0x00000013;
	public static final int index_o2 = 0x00000010;
	public static final int index_o5 = 0x0000001d;
	public static final int index_p = 0x00000002;
	public static final int index_p0 = 0x00000014;
	/**
	 * index_p2 is 0x13, that is 19, while index_o2 just above is 0x10, that is 16, so 17 and 18
	 * have no name here, and index_q2 follows at 20.
	 */
	public static final int index_p2 = 0x00000013;
	public static final int index_p5 = 0x0000001e;
	public static final int index_q0 = 0x00000015;
	public static final int index_q2 = 0x00000014;
	public static final int index_q5 = 0x0000001f;
	public static final int index_r0 = 0x00000016;
	/**
	 * index_r1 and index_s1 are 0 and 1, a two-slot run.
	 */
	public static final int index_r1 = 0x00000000;
	public static final int index_r5 = 0x00000020;
	public static final int index_s0 = 0x00000017;
	public static final int index_s1 = 0x00000001;
	public static final int index_s2 = 0x00000000;
	public static final int index_s5 = 0x00000021;
	public static final int index_t0 = 0x00000018;
	public static final int index_t2 = 0x00000001;
	public static final int index_t5 = 0x00000022;
	public static final int index_u0 = 0x00000019;
	public static final int index_u2 = 0x00000002;
	public static final int index_u5 = 0x00000023;
	public static final int index_v0 = 0x0000001a;
	/**
	 * index_v1 is 0 and stands alone, while index_x1 and index_y1 start again at 0 and 1.
	 */
	public static final int index_v1 = 0x00000000;
	/**
	 * index_v4 to index_z4 count 0 to 4, the same values as index_L4 to index_P4.
	 */
	public static final int index_v4 = 0x00000000;
	public static final int index_v5 = 0x00000024;
	public static final int index_w0 = 0x0000001b;
	public static final int index_w2 = 0x00000001;
	public static final int index_w4 = 0x00000001;
	public static final int index_w5 = 0x00000025;
	public static final int index_x0 = 0x0000001c;
	public static final int index_x1 = 0x00000000;
	public static final int index_x2 = 0x00000002;
	public static final int index_x4 = 0x00000002;
	public static final int index_x5 = 0x00000026;
	public static final int index_y0 = 0x0000001d;
	public static final int index_y1 = 0x00000001;
	public static final int index_y2 = 0x00000003;
	public static final int index_y4 = 0x00000003;
	public static final int index_y5 = 0x00000027;
	public static final int index_z0 = 0x0000001e;
	public static final int index_z2 = 0x00000004;
	public static final int index_z4 = 0x00000004;
	public static final int index_z5 = 0x00000028;

	/**
	 * Unlike the index constants, these arrays are not compile-time constants, so users read them
	 * at run time. final fixes only the reference, and every reader shares the same element
	 * storage. Each array rises numerically: ids beginning 0x0101 use the platform package byte
	 * and ids beginning 0x7f use the application's, so platform entries always sort first.
	 * styleable_a has 29 entries, indices 0 to 28, all in the 0x7f03 range.
	 */
	public static final int[] styleable_a = { 0x7f030043, 0x7f03004a, 0x7f03004b, 0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030135, 0x7f03014a, 0x7f03014b, 0x7f03016a, 0x7f0301d6, 0x7f0301dd, 0x7f0301e3, 0x7f0301e4, 0x7f0301e8, 0x7f0301f9, 0x7f03020e, 0x7f030288, 0x7f0302eb, 0x7f030322, 0x7f03032a, 0x7f03032b, 0x7f030396, 0x7f03039a, 0x7f030419, 0x7f030426 };
	/**
	 * This array has one entry, so 0 is its only valid index. The same id 0x010100b3 also sits at
	 * index 0 of styleable_l1, styleable_Q1 and styleable_z3, so slot 0 refers to the same
	 * attribute in all four.
	 */
	public static final int[] styleable_b = { 0x010100b3 };
	/**
	 * This array has one entry, 0x0101013f, which is also the first entry of styleable_T.
	 */
	public static final int[] styleable_c = { 0x0101013f };
	/**
	 * This array has no entries, so every index, including 0, is out of range, and a loop over it
	 * runs zero times.
	 */
	public static final int[] styleable_d = { };
	/**
	 * This array shares 0x7f030043, 0x7f03004a, 0x7f03039a and 0x7f030426 with styleable_a, but at
	 * different positions. For example, 0x7f03039a is index 4 here and index 26 in styleable_a, so
	 * an index valid for one array cannot be reused for the other.
	 */
	public static final int[] styleable_e = { 0x7f030043, 0x7f03004a, 0x7f0300cc, 0x7f0301d6, 0x7f03039a, 0x7f030426 };
	public static final int[] styleable_f = { 0x7f030181, 0x7f0301ff };
	public static final int[] styleable_g = { 0x010100f2, 0x7f030080, 0x7f030081, 0x7f03027d, 0x7f03027e, 0x7f0302e6, 0x7f030364, 0x7f030366 };
	/**
	 * The six entries match styleable_n4 exactly, yet the two are separate array objects, so
	 * writing into one leaves the other unchanged.
	 */
	public static final int[] styleable_h = { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
	public static final int[] styleable_i = { 0x010100d0, 0x01010199 };
	public static final int[] styleable_j = { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
	public static final int[] styleable_k = { 0x010100d4, 0x0101048f, 0x01010540, 0x7f03016a, 0x7f030182, 0x7f030273, 0x7f030274, 0x7f03038c };
	public static final int[] styleable_l = { 0x7f030386, 0x7f030387, 0x7f030389, 0x7f03038a };
	public static final int[] styleable_m = { 0x7f03026f, 0x7f030270, 0x7f030271 };
	public static final int[] styleable_q = { 0x01010119, 0x7f03037c, 0x7f030417, 0x7f030418 };
	public static final int[] styleable_r = { 0x01010142, 0x7f030413, 0x7f030414, 0x7f030415 };
	public static final int[] styleable_s = { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
	/**
	 * This array has 21 entries, indices 0 to 20, and ends with 0x7f0301c0, 0x7f0301c9, 0x7f0303c4
	 * and 0x7f0303fb, the same four ids that end the 16-entry styleable_u4. As a worked case,
	 * 0x7f0303fb is index 20 here but index 15 there.
	 */
	public static final int[] styleable_t = { 0x01010034, 0x7f03003d, 0x7f03003e, 0x7f03003f, 0x7f030040, 0x7f030041, 0x7f030157, 0x7f030158, 0x7f030159, 0x7f03015a, 0x7f03015c, 0x7f03015d, 0x7f03015e, 0x7f03015f, 0x7f0301a1, 0x7f0301c0, 0x7f0301c9, 0x7f030228, 0x7f030276, 0x7f0303c4, 0x7f0303fb };
	/**
	 * This is one of the longest tables here, with well over a hundred entries, so every index
	 * constant in this class, even 64, stays in range for it.
	 */
	public static final int[] styleable_u = { 0x01010057, 0x010100ae, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021, 0x7f030026, 0x7f030028, 0x7f030029, 0x7f03002a, 0x7f03002b, 0x7f03003c, 0x7f030067, 0x7f030079, 0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f03007d, 0x7f030082, 0x7f030083, 0x7f030099, 0x7f0300a2, 0x7f0300d9, 0x7f0300da, 0x7f0300db, 0x7f0300dd, 0x7f0300de, 0x7f0300df, 0x7f0300e0, 0x7f0300f1, 0x7f0300f3, 0x7f0300fd, 0x7f030119, 0x7f030147, 0x7f030148, 0x7f030149, 0x7f03014d, 0x7f030152, 0x7f030163, 0x7f030164, 0x7f030167, 0x7f030168, 0x7f030169, 0x7f0301e3, 0x7f0301f3, 0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f03027c, 0x7f03027f, 0x7f030280, 0x7f030281, 0x7f030282, 0x7f030283, 0x7f030284, 0x7f030285, 0x7f030286, 0x7f030287, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030321, 0x7f030323, 0x7f030332, 0x7f030334, 0x7f030335, 0x7f030336, 0x7f03034e, 0x7f030351, 0x7f030352, 0x7f030353, 0x7f030370, 0x7f030371, 0x7f0303a1, 0x7f0303db, 0x7f0303dd, 0x7f0303de, 0x7f0303df, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f0303ef, 0x7f0303f0, 0x7f030428, 0x7f030429, 0x7f03042b, 0x7f03042c, 0x7f03044d, 0x7f03045b, 0x7f03045c, 0x7f03045d, 0x7f03045e, 0x7f03045f, 0x7f030460, 0x7f030461, 0x7f030462, 0x7f030463, 0x7f030464 };
	public static final int[] styleable_v = { 0x7f030044, 0x7f03004e, 0x7f03004f, 0x7f030051, 0x7f030052, 0x7f030053, 0x7f0301e5, 0x7f0301e6, 0x7f0302b3, 0x7f0302f2, 0x7f03044b, 0x7f03044c };
	public static final int[] styleable_w = { 0x01010139, 0x7f0301db, 0x7f0301fa, 0x7f0302bf, 0x7f03035d, 0x7f03035f, 0x7f030434, 0x7f030437, 0x7f030439 };
	public static final int[] styleable_x = { 0x7f03004c, 0x7f03016a, 0x7f030193, 0x7f030194, 0x7f030195, 0x7f030196, 0x7f030197, 0x7f0301de, 0x7f0302ea, 0x7f0302fe, 0x7f030300, 0x7f030301 };
	public static final int[] styleable_y = { 0x01010140, 0x7f030208 };
	/**
	 * The two leading 0x0101 ids come before the 0x7f03 ones because the array rises numerically.
	 * The pair 0x7f030357 and 0x7f03035a sits at indices 17 and 18 here.
	 */
	public static final int[] styleable_z = { 0x0101011f, 0x01010120, 0x01010440, 0x7f03004c, 0x7f03005a, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03005e, 0x7f030060, 0x7f030061, 0x7f030062, 0x7f0301cf, 0x7f0302fe, 0x7f030300, 0x7f030301, 0x7f030304, 0x7f030357, 0x7f03035a };
	public static final int[] styleable_S = { 0x7f03002c };
	public static final int[] styleable_T = { 0x0101013f, 0x01010140, 0x7f030086, 0x7f030087, 0x7f030088, 0x7f03008a, 0x7f03008b, 0x7f03008c, 0x7f030110, 0x7f030111, 0x7f030113, 0x7f030114, 0x7f030116 };
	/**
	 * This array has 42 entries, indices 0 to 41: seven platform ids followed by 35 application
	 * ids.
	 */
	public static final int[] styleable_U = { 0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f03009c, 0x7f03009d, 0x7f0300a0, 0x7f0300a1, 0x7f0300a3, 0x7f0300a4, 0x7f0300a5, 0x7f0300a7, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab, 0x7f0300ac, 0x7f0300ad, 0x7f0300b2, 0x7f0300b3, 0x7f0300b4, 0x7f0300b6, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f030177, 0x7f0301dc, 0x7f0301e9, 0x7f0301ed, 0x7f030342, 0x7f030357, 0x7f03035a, 0x7f030361, 0x7f0303f1, 0x7f030400 };
	public static final int[] styleable_K0 = { 0x7f03009b, 0x7f0300ae, 0x7f0300af, 0x7f0300b0, 0x7f030354, 0x7f030367, 0x7f030368 };
	public static final int[] styleable_S0 = { 0x7f0301fb, 0x7f0301fd, 0x7f0301fe };
	public static final int[] styleable_T0 = { 0x7f0300c1, 0x7f0300c4 };
	/**
	 * The entry at index 1, 0x7f0302a7, is the only entry of styleable_F3, where it sits at index
	 * 0 instead.
	 */
	public static final int[] styleable_W0 = { 0x7f0300c2, 0x7f0302a7, 0x7f030355 };
	public static final int[] styleable_a1 = { 0x7f0300d0, 0x7f0300d1, 0x7f0300d2, 0x7f030117, 0x7f030184, 0x7f030185, 0x7f030186, 0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f030192, 0x7f0301cb, 0x7f0302b6, 0x7f030349, 0x7f03034b, 0x7f03038d, 0x7f030419, 0x7f03041b, 0x7f03041c, 0x7f030423, 0x7f030427 };
	public static final int[] styleable_b1 = { 0x7f030231, 0x7f030232 };
	public static final int[] styleable_e1 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f03002d, 0x7f030224 };
	public static final int[] styleable_f1 = { 0x01010107, 0x7f03007e, 0x7f030084, 0x7f030085 };
	/**
	 * styleable_g1 and styleable_j1 agree on their first 13 entries, then styleable_j1 inserts
	 * 0x010101b5 and 0x010101b6. Because of that insertion, 0x0101031f is index 13 here and index
	 * 15 in styleable_j1, so indices for the two arrays drift apart after slot 12.
	 */
	public static final int[] styleable_g1 = { 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f030031, 0x7f030032, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030098, 0x7f030105, 0x7f030106, 0x7f030156, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301d2, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026d, 0x7f030272, 0x7f0302e0, 0x7f0302e1, 0x7f03030d, 0x7f030314, 0x7f03031a, 0x7f03032c, 0x7f03032d, 0x7f03032e, 0x7f03043c, 0x7f03043e, 0x7f030440, 0x7f030452 };
	/**
	 * This array starts with the same 0x010100c4 at index 0 as styleable_g1 and styleable_j1, but
	 * its next entry is 0x010100d5, where those two have 0x010100d0, so slot 1 already differs
	 * between them.
	 */
	public static final int[] styleable_h1 = { 0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030098, 0x7f0300b9, 0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd, 0x7f030102, 0x7f030105, 0x7f030106, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301d2, 0x7f03022b, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026d, 0x7f03026e, 0x7f030272 };
	public static final int[] styleable_i1 = { 0x7f030108, 0x7f030319 };
	public static final int[] styleable_j1 = { 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f030031, 0x7f030032, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030098, 0x7f030101, 0x7f030105, 0x7f030106, 0x7f030145, 0x7f030156, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301d2, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026d, 0x7f030272, 0x7f0302e0, 0x7f0302e1, 0x7f03030d, 0x7f030314, 0x7f03031a, 0x7f03032e, 0x7f03043e, 0x7f030440 };
	public static final int[] styleable_k1 = { 0x7f030223, 0x7f03038b };
	public static final int[] styleable_l1 = { 0x010100b3, 0x7f03022e, 0x7f03022f, 0x7f030230, 0x7f030261, 0x7f03026b, 0x7f03026c };
	public static final int[] styleable_m1 = { 0x7f03003a, 0x7f03012f, 0x7f030130, 0x7f030131, 0x7f030132, 0x7f030133, 0x7f030134, 0x7f030136, 0x7f030137, 0x7f030138, 0x7f0302bc };
	public static final int[] styleable_n1 = { 0x7f030038, 0x7f030039, 0x7f030054, 0x7f0300d8, 0x7f03015b, 0x7f0301ce, 0x7f03036f, 0x7f030407 };
	/**
	 * The single id 0x7f03016a appears in many tables at different slots: index 12 in styleable_a,
	 * 3 in styleable_k, 1 in styleable_x and styleable_p1, 4 in styleable_t1 and 6 in
	 * styleable_c4.
	 */
	public static final int[] styleable_o1 = { 0x7f03016a };
	public static final int[] styleable_p1 = { 0x7f0300cf, 0x7f03016a, 0x7f03018c, 0x7f0301dc, 0x7f030361, 0x7f030365 };
	public static final int[] styleable_q1 = { 0x7f030058, 0x7f030059 };
	public static final int[] styleable_t1 = { 0x0101000e, 0x7f03004c, 0x7f03004d, 0x7f030066, 0x7f03016a, 0x7f030177, 0x7f030198, 0x7f030199, 0x7f0301dc, 0x7f0301e7, 0x7f0302b5, 0x7f030328, 0x7f030342, 0x7f030357, 0x7f03035a, 0x7f030361, 0x7f030448 };
	/**
	 * The single entry 0x7f030058 is also index 0 of styleable_q1, so slot 0 means the same
	 * attribute in both.
	 */
	public static final int[] styleable_u1 = { 0x7f030058 };
	public static final int[] styleable_w1 = { 0x7f030219, 0x7f030277 };
	public static final int[] styleable_z1 = { 0x7f0301c1, 0x7f0301c2, 0x7f0301c3, 0x7f0301c4, 0x7f0301c5, 0x7f0301c6, 0x7f0301c7 };
	public static final int[] styleable_A1 = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0301bf, 0x7f0301c8, 0x7f0301c9, 0x7f0301ca, 0x7f030445 };
	public static final int[] styleable_B1 = { 0x01010109, 0x01010200, 0x7f0301cc };
	/**
	 * All twelve entries here are in the 0x0101 platform range. Every entry in styleable_F1 and
	 * styleable_G1 shares the 0x0101 prefix, so neither carries an application id.
	 */
	public static final int[] styleable_F1 = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
	public static final int[] styleable_G1 = { 0x010101a5, 0x01010514 };
	public static final int[] styleable_H1 = { 0x7f03002f, 0x7f030063, 0x7f030078, 0x7f030118, 0x7f03012c, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0302fc, 0x7f030344, 0x7f030345, 0x7f030347, 0x7f030454 };
	public static final int[] styleable_I1 = { 0x7f0302fe, 0x7f030300, 0x7f030301, 0x7f030304 };
	public static final int[] styleable_J1 = { 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03012e, 0x7f0301cd, 0x7f0302e0, 0x7f0302e2, 0x7f03043c, 0x7f03043e, 0x7f030440 };
	/**
	 * styleable_K1 and styleable_M1 agree for indices 0 to 15, then diverge. This array continues
	 * with 0x7f030456 at index 16, while styleable_M1 puts 0x7f030455 at 16 and 0x7f030456 at 17.
	 */
	public static final int[] styleable_K1 = { 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03012e, 0x7f0301cd, 0x7f0302e0, 0x7f0302e2, 0x7f03043e, 0x7f030440, 0x7f030456, 0x7f030457, 0x7f030458, 0x7f030459, 0x7f03045a };
	public static final int[] styleable_L1 = { 0x7f03012e, 0x7f030156, 0x7f0301cd, 0x7f030221, 0x7f0302e2, 0x7f03030d, 0x7f03030f, 0x7f030310, 0x7f030311, 0x7f030312, 0x7f030369, 0x7f03043e };
	public static final int[] styleable_M1 = { 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03012e, 0x7f0301cd, 0x7f0302e0, 0x7f0302e2, 0x7f03043e, 0x7f030440, 0x7f030455, 0x7f030456, 0x7f030457, 0x7f030458, 0x7f030459 };
	public static final int[] styleable_N1 = { 0x7f0301cd, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302f4, 0x7f0302f6, 0x7f0302f7, 0x7f030442, 0x7f030443, 0x7f030444, 0x7f03044f, 0x7f030450, 0x7f030451 };
	public static final int[] styleable_O1 = { 0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030098, 0x7f030105, 0x7f030106, 0x7f0301d2, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026d, 0x7f030272, 0x7f0302b4, 0x7f0302b8, 0x7f0302be, 0x7f0302c2 };
	public static final int[] styleable_P1 = { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f03014b, 0x7f030150, 0x7f0302b9, 0x7f030360 };
	public static final int[] styleable_Q1 = { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
	public static final int[] styleable_R1 = { 0x7f0301f8, 0x7f0301fc };
	public static final int[] styleable_S1 = { 0x010102ac, 0x010102ad };
	public static final int[] styleable_T1 = { 0x7f030045, 0x7f030046, 0x7f030047, 0x7f030048 };
	public static final int[] styleable_U1 = { 0x7f03028b, 0x7f03028c, 0x7f03028d, 0x7f03028e, 0x7f03028f, 0x7f030290 };
	/**
	 * The single platform id 0x01010220 is also index 2 of styleable_N3.
	 */
	public static final int[] styleable_V1 = { 0x01010220 };
	public static final int[] styleable_X1 = { 0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f03004c, 0x7f03004d, 0x7f030120, 0x7f03016a, 0x7f0301e8, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ee, 0x7f0301ef, 0x7f030342, 0x7f030357, 0x7f03035a, 0x7f03038e, 0x7f03038f };
	public static final int[] styleable_r2 = { 0x7f03009a, 0x7f030354, 0x7f030368 };
	public static final int[] styleable_v2 = { 0x0101020d, 0x7f03013b, 0x7f03013c, 0x7f03013d, 0x7f03013e, 0x7f0302f0, 0x7f030333, 0x7f030465, 0x7f030466, 0x7f030467 };
	public static final int[] styleable_E2 = { 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030206, 0x7f030212, 0x7f030213, 0x7f03021a, 0x7f03021b, 0x7f03021f };
	public static final int[] styleable_P2 = { 0x010101e5, 0x7f030089, 0x7f03009c, 0x7f03009e, 0x7f03009f, 0x7f0300a0, 0x7f030342, 0x7f030357, 0x7f03035a, 0x7f030388, 0x7f03038e, 0x7f03038f };
	/**
	 * Same two entries as styleable_U2, held in a separate array object.
	 */
	public static final int[] styleable_Q2 = { 0x7f030084, 0x7f030449 };
	public static final int[] styleable_T2 = { 0x7f03014c, 0x7f03014e, 0x7f03014f, 0x7f030151 };
	public static final int[] styleable_U2 = { 0x7f030084, 0x7f030449 };
	/**
	 * This pair, 0x7f030357 and 0x7f03035a, recurs as adjacent entries in several longer tables,
	 * such as styleable_z, styleable_U, styleable_P2 and styleable_K4, each time at different
	 * indices.
	 */
	public static final int[] styleable_X2 = { 0x7f030357, 0x7f03035a };
	/**
	 * This array differs from styleable_e3 only at index 0; indices 1 and 2 hold the same ids in
	 * both.
	 */
	public static final int[] styleable_a3 = { 0x010104b6, 0x0101057f, 0x7f030276 };
	public static final int[] styleable_e3 = { 0x01010034, 0x0101057f, 0x7f030276 };
	public static final int[] styleable_i3 = { 0x7f0300c3, 0x7f030222 };
	public static final int[] styleable_j3 = { 0x7f0302ea, 0x7f030397, 0x7f03041a };
	/**
	 * The first two entries, 0x0101000e and 0x010100d0, also open styleable_o3 but at indices 1
	 * and 2 there, because styleable_o3 starts with the lower id 0x01010002.
	 */
	public static final int[] styleable_n3 = { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
	public static final int[] styleable_o3 = { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f030010, 0x7f030022, 0x7f030024, 0x7f03002e, 0x7f030109, 0x7f0301ee, 0x7f0301ef, 0x7f0302f3, 0x7f03035e, 0x7f03042e };
	public static final int[] styleable_p3 = { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f030327, 0x7f030390 };
	public static final int[] styleable_q3 = { 0x7f0302c3, 0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8 };
	public static final int[] styleable_r3 = { 0x7f030031, 0x7f030032, 0x7f030156, 0x7f0302df, 0x7f0302e1, 0x7f03030d, 0x7f03032c, 0x7f03032d, 0x7f03032e, 0x7f03043e };
	public static final int[] styleable_s3 = { 0x7f0302f5, 0x7f0302f8 };
	public static final int[] styleable_t3 = { 0x7f030035, 0x7f03012d, 0x7f03022b, 0x7f0302c9, 0x7f0302e0, 0x7f030362 };
	public static final int[] styleable_u3 = { 0x7f03013f, 0x7f03022c };
	public static final int[] styleable_v3 = { 0x7f0303c1, 0x7f0303c2, 0x7f0303c3 };
	public static final int[] styleable_w3 = { 0x01010155, 0x01010159, 0x010101a5, 0x7f03028a, 0x7f030357 };
	public static final int[] styleable_x3 = { 0x7f03004c, 0x7f03016a, 0x7f030204, 0x7f030205, 0x7f03020a, 0x7f03020b, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f03021d, 0x7f03021e, 0x7f03021f, 0x7f030227, 0x7f0302ba };
	public static final int[] styleable_y3 = { 0x7f0301d5, 0x7f03020d, 0x7f0302bb };
	public static final int[] styleable_z3 = { 0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f030069, 0x7f03014e, 0x7f03014f, 0x7f030161, 0x7f03016a, 0x7f0301d5, 0x7f030205, 0x7f030207, 0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217, 0x7f030218, 0x7f03021c, 0x7f03021f, 0x7f030220, 0x7f0302ba, 0x7f030357, 0x7f03035a, 0x7f030391, 0x7f030392, 0x7f030393, 0x7f030394, 0x7f03042f };
	public static final int[] styleable_A3 = { 0x7f0300c0, 0x7f0303bf };
	public static final int[] styleable_B3 = { 0x7f03003b, 0x7f030153, 0x7f030154, 0x7f030155, 0x7f030275, 0x7f0302b0, 0x7f0302b7, 0x7f0302e5, 0x7f0302ee, 0x7f0302fa, 0x7f030343, 0x7f030377, 0x7f030378, 0x7f030379, 0x7f03037a, 0x7f03037b, 0x7f030430, 0x7f030431, 0x7f030432 };
	public static final int[] styleable_C3 = { 0x01010176, 0x010102c9, 0x7f0302fb };
	public static final int[] styleable_D3 = { 0x7f030385 };
	public static final int[] styleable_E3 = { 0x010100dc, 0x0101031f, 0x7f030255, 0x7f0302e0, 0x7f030452 };
	public static final int[] styleable_F3 = { 0x7f0302a7 };
	public static final int[] styleable_H3 = { 0x7f0302c0, 0x7f03044a };
	public static final int[] styleable_I3 = { 0x7f0302fd, 0x7f030303 };
	public static final int[] styleable_J3 = { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f03019a, 0x7f03019b, 0x7f03019c, 0x7f03019d, 0x7f03019e, 0x7f03022d, 0x7f030341, 0x7f03036e, 0x7f03037d };
	public static final int[] styleable_K3 = { 0x7f030200 };
	public static final int[] styleable_L3 = { 0x7f03005f };
	public static final int[] styleable_N3 = { 0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0300c5, 0x7f030100, 0x7f030141, 0x7f0301d0, 0x7f0301f0, 0x7f03022a, 0x7f03032f, 0x7f030330, 0x7f03034c, 0x7f03034d, 0x7f030395, 0x7f03039e, 0x7f030453 };
	public static final int[] styleable_O3 = { 0x7f03011b, 0x7f03011c, 0x7f03011d, 0x7f03011e, 0x7f03011f, 0x7f030121, 0x7f030122, 0x7f030123, 0x7f030124, 0x7f030125 };
	public static final int[] styleable_Z3 = { 0x7f030110, 0x7f030111, 0x7f030112, 0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116, 0x7f030357, 0x7f03035a, 0x7f03038e, 0x7f03038f };
	public static final int[] styleable_a4 = { 0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f0301d3, 0x7f0301d4, 0x7f030225, 0x7f030226, 0x7f030408, 0x7f030409, 0x7f03040a, 0x7f03040b, 0x7f03040c, 0x7f030410, 0x7f030411, 0x7f030412, 0x7f030416, 0x7f030434, 0x7f030435, 0x7f030436, 0x7f030438 };
	public static final int[] styleable_b4 = { 0x7f03036b, 0x7f03036c, 0x7f03036d };
	public static final int[] styleable_c4 = { 0x0101011f, 0x7f030023, 0x7f030033, 0x7f030049, 0x7f03004c, 0x7f03004d, 0x7f03016a, 0x7f0302b1 };
	public static final int[] styleable_l4 = { 0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f030322 };
	public static final int[] styleable_m4 = { 0x010100d0, 0x7f030107 };
	public static final int[] styleable_n4 = { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
	public static final int[] styleable_o4 = { 0x01010199 };
	public static final int[] styleable_p4 = { 0x7f030142 };
	public static final int[] styleable_q4 = { 0x01010124, 0x01010125, 0x01010142, 0x7f030363, 0x7f030376, 0x7f03039f, 0x7f0303a0, 0x7f0303a2, 0x7f03040d, 0x7f03040e, 0x7f03040f, 0x7f030433, 0x7f03043a, 0x7f03043b };
	public static final int[] styleable_r4 = { 0x7f030449 };
	public static final int[] styleable_s4 = { 0x01010002, 0x010100f2, 0x0101014f };
	/**
	 * This array has 26 application ids, indices 0 to 25: 22 consecutive ids from 0x7f0303a3 to
	 * 0x7f0303b8, then four more with small gaps.
	 */
	public static final int[] styleable_t4 = { 0x7f0303a3, 0x7f0303a4, 0x7f0303a5, 0x7f0303a6, 0x7f0303a7, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa, 0x7f0303ab, 0x7f0303ac, 0x7f0303ad, 0x7f0303ae, 0x7f0303af, 0x7f0303b0, 0x7f0303b1, 0x7f0303b2, 0x7f0303b3, 0x7f0303b4, 0x7f0303b5, 0x7f0303b6, 0x7f0303b7, 0x7f0303b8, 0x7f0303ba, 0x7f0303bc, 0x7f0303bd, 0x7f0303be };
	public static final int[] styleable_u4 = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0301c0, 0x7f0301c9, 0x7f0303c4, 0x7f0303fb };
	public static final int[] styleable_I4 = { 0x7f0303f6 };
	/**
	 * This array has exactly 65 entries, indices 0 to 64, which makes it the shortest table here
	 * that index_V5 (0x40, 64) can reach.
	 */
	public static final int[] styleable_K4 = { 0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f03006d, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073, 0x7f030074, 0x7f030075, 0x7f030076, 0x7f030077, 0x7f030126, 0x7f030127, 0x7f030128, 0x7f030129, 0x7f03012a, 0x7f03012b, 0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c, 0x7f03017d, 0x7f03017e, 0x7f03017f, 0x7f030183, 0x7f0301d7, 0x7f0301d8, 0x7f0301d9, 0x7f0301da, 0x7f0301df, 0x7f0301e0, 0x7f0301e1, 0x7f0301e2, 0x7f030308, 0x7f030309, 0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f030316, 0x7f030317, 0x7f030318, 0x7f030324, 0x7f030325, 0x7f030326, 0x7f030357, 0x7f03035a, 0x7f030380, 0x7f030381, 0x7f030382, 0x7f030383, 0x7f030384, 0x7f03039b, 0x7f03039c, 0x7f03039d };
	public static final int[] styleable_W5 = { 0x01010034, 0x7f030175, 0x7f030176 };
	public static final int[] styleable_a6 = { 0x010100af, 0x01010140, 0x7f03007f, 0x7f0300cd, 0x7f0300ce, 0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030288, 0x7f030289, 0x7f0302b2, 0x7f0302ba, 0x7f0302e8, 0x7f0302e9, 0x7f030322, 0x7f030396, 0x7f030398, 0x7f030399, 0x7f030419, 0x7f03041d, 0x7f03041e, 0x7f03041f, 0x7f030420, 0x7f030421, 0x7f030422, 0x7f030424, 0x7f030425 };
	/**
	 * Index 0 holds 0x01010034, the same id at index 0 of styleable_s, styleable_t, styleable_U
	 * and styleable_W5.
	 */
	public static final int[] styleable_b6 = { 0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f03004c };
	public static final int[] styleable_c6 = { 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03043c };
	public static final int[] styleable_d6 = { 0x010100d0, 0x7f030042, 0x7f030103, 0x7f030104, 0x7f030165, 0x7f03022c, 0x7f0302dd, 0x7f03030d, 0x7f03037e, 0x7f03043d, 0x7f03043f };
	public static final int[] styleable_e6 = { 0x7f030107, 0x7f03033c, 0x7f03033d, 0x7f03033e, 0x7f03033f };
	public static final int[] styleable_f6 = { 0x01010000, 0x010100da, 0x7f0302ff, 0x7f030302, 0x7f030405 };
	public static final int[] styleable_g6 = { 0x010100d4, 0x7f03004c, 0x7f03004d };
	/**
	 * The single entry 0x010100c4 also opens styleable_g1, styleable_h1, styleable_j1,
	 * styleable_O1 and styleable_J3 at index 0, and appears at index 1 of styleable_P1.
	 */
	public static final int[] styleable_h6 = { 0x010100c4 };
	/**
	 * As with the other tables, the three ids rise numerically, and the leading 0x010100d0 also
	 * appears in styleable_i, styleable_m4 and styleable_d6 at index 0.
	 */
	public static final int[] styleable_i6 = { 0x010100d0, 0x010100f2, 0x010100f3 };

}
