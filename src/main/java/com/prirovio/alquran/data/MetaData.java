/*
 * Builds fixed tables of 114 suras and 30 juz start positions once in the constructor, then maps
 * between a (sura, aya) position and a section number. Callers read a Sura by its 1-based number
 * through getSura, find the section holding a position with getJuz, and turn a section back into
 * its first position, as a Mark, with getJuzStart. Both section methods take a mode: 1 makes every
 * sura its own section, 2 uses juzStarts, and any other value acts like mode 1. Nothing changes
 * the tables after construction, though the arrays and Sura fields stay writable.
 */
package com.prirovio.alquran.data;

import com.prirovio.alquran.R;

public class MetaData {
	/**
	 * Indexed from 0 while sura numbers start at 1, so suras[i] holds the sura whose index is i +
	 * 1; getSura relies on this.
	 */
	public final Sura suras[];
	/**
	 * Thirty {sura, aya} pairs, one per juz, with juzStarts[j] the first position of juz j + 1.
	 * Entries must stay in ascending (sura, aya) order, because getJuz stops at the first entry
	 * past the given position.
	 */
	public final int[][] juzStarts;

	public MetaData() {
		
		// Each start is the previous start plus the previous sura's ayas, a running total of ayas
		// before that sura: 0, then 0 + 7 = 7, then 7 + 286 = 293, and the last is 6230 with 6
		// ayas, ending at 6236. Editing an ayas count means shifting every later start.
		suras = new Sura[] {
				new Sura(1, 0, 7, 5, 1, Sura.MECCAN, R.drawable.sname_1),
				new Sura(2, 7, 286, 87, 40, Sura.MEDINAN, R.drawable.sname_2),
				new Sura(3, 293, 200, 89, 20, Sura.MEDINAN, R.drawable.sname_3),
				new Sura(4, 493, 176, 92, 24, Sura.MEDINAN, R.drawable.sname_4),
				new Sura(5, 669, 120, 112, 16, Sura.MEDINAN, R.drawable.sname_5),
				new Sura(6, 789, 165, 55, 20, Sura.MECCAN, R.drawable.sname_6),
				new Sura(7, 954, 206, 39, 24, Sura.MECCAN, R.drawable.sname_7),
				new Sura(8, 1160, 75, 88, 10, Sura.MEDINAN, R.drawable.sname_8),
				new Sura(9, 1235, 129, 113, 16, Sura.MEDINAN, R.drawable.sname_9),
				new Sura(10, 1364, 109, 51, 11, Sura.MECCAN, R.drawable.sname_10),
				new Sura(11, 1473, 123, 52, 10, Sura.MECCAN, R.drawable.sname_11),
				new Sura(12, 1596, 111, 53, 12, Sura.MECCAN, R.drawable.sname_12),
				new Sura(13, 1707, 43, 96, 6, Sura.MEDINAN, R.drawable.sname_13),
				new Sura(14, 1750, 52, 72, 7, Sura.MECCAN, R.drawable.sname_14),
				new Sura(15, 1802, 99, 54, 6, Sura.MECCAN, R.drawable.sname_15),
				new Sura(16, 1901, 128, 70, 16, Sura.MECCAN, R.drawable.sname_16),
				new Sura(17, 2029, 111, 50, 12, Sura.MECCAN, R.drawable.sname_17),
				new Sura(18, 2140, 110, 69, 12, Sura.MECCAN, R.drawable.sname_18),
				new Sura(19, 2250, 98, 44, 6, Sura.MECCAN, R.drawable.sname_19),
				new Sura(20, 2348, 135, 45, 8, Sura.MECCAN, R.drawable.sname_20),
				new Sura(21, 2483, 112, 73, 7, Sura.MECCAN, R.drawable.sname_21),
				new Sura(22, 2595, 78, 103, 10, Sura.MEDINAN, R.drawable.sname_22),
				new Sura(23, 2673, 118, 74, 6, Sura.MECCAN, R.drawable.sname_23),
				new Sura(24, 2791, 64, 102, 9, Sura.MEDINAN, R.drawable.sname_24),
				new Sura(25, 2855, 77, 42, 6, Sura.MECCAN, R.drawable.sname_25),
				new Sura(26, 2932, 227, 47, 11, Sura.MECCAN, R.drawable.sname_26),
				new Sura(27, 3159, 93, 48, 7, Sura.MECCAN, R.drawable.sname_27),
				new Sura(28, 3252, 88, 49, 8, Sura.MECCAN, R.drawable.sname_28),
				new Sura(29, 3340, 69, 85, 7, Sura.MECCAN, R.drawable.sname_29),
				new Sura(30, 3409, 60, 84, 6, Sura.MECCAN, R.drawable.sname_30),
				new Sura(31, 3469, 34, 57, 3, Sura.MECCAN, R.drawable.sname_31),
				new Sura(32, 3503, 30, 75, 3, Sura.MECCAN, R.drawable.sname_32),
				new Sura(33, 3533, 73, 90, 9, Sura.MEDINAN, R.drawable.sname_33),
				new Sura(34, 3606, 54, 58, 6, Sura.MECCAN, R.drawable.sname_34),
				new Sura(35, 3660, 45, 43, 5, Sura.MECCAN, R.drawable.sname_35),
				new Sura(36, 3705, 83, 41, 5, Sura.MECCAN, R.drawable.sname_36),
				new Sura(37, 3788, 182, 56, 5, Sura.MECCAN, R.drawable.sname_37),
				new Sura(38, 3970, 88, 38, 5, Sura.MECCAN, R.drawable.sname_38),
				new Sura(39, 4058, 75, 59, 8, Sura.MECCAN,	R.drawable.sname_39),
				new Sura(40, 4133, 85, 60, 9, Sura.MECCAN, R.drawable.sname_40),
				new Sura(41, 4218, 54, 61, 6, Sura.MECCAN, R.drawable.sname_41),
				new Sura(42, 4272, 53, 62, 5, Sura.MECCAN, R.drawable.sname_42),
				new Sura(43, 4325, 89, 63, 7, Sura.MECCAN, R.drawable.sname_43),
				new Sura(44, 4414, 59, 64, 3, Sura.MECCAN, R.drawable.sname_44),
				new Sura(45, 4473, 37, 65, 4, Sura.MECCAN, R.drawable.sname_45),
				new Sura(46, 4510, 35, 66, 4, Sura.MECCAN, R.drawable.sname_46),
				new Sura(47, 4545, 38, 95, 4, Sura.MEDINAN, R.drawable.sname_47),
				new Sura(48, 4583, 29, 111, 4, Sura.MEDINAN, R.drawable.sname_48),
				new Sura(49, 4612, 18, 106, 2, Sura.MEDINAN, R.drawable.sname_49),
				new Sura(50, 4630, 45, 34, 3, Sura.MECCAN, R.drawable.sname_50),
				new Sura(51, 4675, 60, 67, 3, Sura.MECCAN, R.drawable.sname_51),
				new Sura(52, 4735, 49, 76, 2, Sura.MECCAN, R.drawable.sname_52),
				new Sura(53, 4784, 62, 23, 3, Sura.MECCAN, R.drawable.sname_53),
				new Sura(54, 4846, 55, 37, 3, Sura.MECCAN, R.drawable.sname_54),
				new Sura(55, 4901, 78, 97, 3, Sura.MECCAN, R.drawable.sname_55),
				new Sura(56, 4979, 96, 46, 3, Sura.MECCAN, R.drawable.sname_56),
				new Sura(57, 5075, 29, 94, 4, Sura.MEDINAN, R.drawable.sname_57),
				new Sura(58, 5104, 22, 105, 3, Sura.MEDINAN, R.drawable.sname_58),
				new Sura(59, 5126, 24, 101, 3, Sura.MEDINAN, R.drawable.sname_59),
				new Sura(60, 5150, 13, 91, 2, Sura.MEDINAN, R.drawable.sname_60),
				new Sura(61, 5163, 14, 109, 2, Sura.MEDINAN, R.drawable.sname_61),
				new Sura(62, 5177, 11, 110, 2, Sura.MEDINAN, R.drawable.sname_62),
				new Sura(63, 5188, 11, 104, 2, Sura.MEDINAN, R.drawable.sname_63),
				new Sura(64, 5199, 18, 108, 2, Sura.MEDINAN, R.drawable.sname_64),
				new Sura(65, 5217, 12, 99, 2, Sura.MEDINAN, R.drawable.sname_65),
				new Sura(66, 5229, 12, 107, 2, Sura.MEDINAN, R.drawable.sname_66),
				new Sura(67, 5241, 30, 77, 2, Sura.MECCAN, R.drawable.sname_67),
				new Sura(68, 5271, 52, 2, 2, Sura.MECCAN, R.drawable.sname_68),
				new Sura(69, 5323, 52, 78, 2, Sura.MECCAN, R.drawable.sname_69),
				new Sura(70, 5375, 44, 79, 2, Sura.MECCAN, R.drawable.sname_70),
				new Sura(71, 5419, 28, 71, 2, Sura.MECCAN, R.drawable.sname_71),
				new Sura(72, 5447, 28, 40, 2, Sura.MECCAN, R.drawable.sname_72),
				new Sura(73, 5475, 20, 3, 2, Sura.MECCAN, R.drawable.sname_73),
				new Sura(74, 5495, 56, 4, 2, Sura.MECCAN, R.drawable.sname_74),
				new Sura(75, 5551, 40, 31, 2, Sura.MECCAN, R.drawable.sname_75),
				new Sura(76, 5591, 31, 98, 2, Sura.MEDINAN, R.drawable.sname_76),
				new Sura(77, 5622, 50, 33, 2, Sura.MECCAN, R.drawable.sname_77),
				new Sura(78, 5672, 40, 80, 2, Sura.MECCAN, R.drawable.sname_78),
				new Sura(79, 5712, 46, 81, 2, Sura.MECCAN, R.drawable.sname_79),
				new Sura(80, 5758, 42, 24, 1, Sura.MECCAN, R.drawable.sname_80),
				new Sura(81, 5800, 29, 7, 1, Sura.MECCAN, R.drawable.sname_81),
				new Sura(82, 5829, 19, 82, 1, Sura.MECCAN,	R.drawable.sname_82),
				new Sura(83, 5848, 36, 86, 1, Sura.MECCAN, R.drawable.sname_83),
				new Sura(84, 5884, 25, 83, 1, Sura.MECCAN, R.drawable.sname_84),
				new Sura(85, 5909, 22, 27, 1, Sura.MECCAN, R.drawable.sname_85),
				new Sura(86, 5931, 17, 36, 1, Sura.MECCAN, R.drawable.sname_86),
				new Sura(87, 5948, 19, 8, 1, Sura.MECCAN, R.drawable.sname_87),
				new Sura(88, 5967, 26, 68, 1, Sura.MECCAN, R.drawable.sname_88),
				new Sura(89, 5993, 30, 10, 1, Sura.MECCAN, R.drawable.sname_89),
				new Sura(90, 6023, 20, 35, 1, Sura.MECCAN, R.drawable.sname_90),
				new Sura(91, 6043, 15, 26, 1, Sura.MECCAN, R.drawable.sname_91),
				new Sura(92, 6058, 21, 9, 1, Sura.MECCAN, R.drawable.sname_92),
				new Sura(93, 6079, 11, 11, 1, Sura.MECCAN, R.drawable.sname_93),
				new Sura(94, 6090, 8, 12, 1, Sura.MECCAN, R.drawable.sname_94),
				new Sura(95, 6098, 8, 28, 1, Sura.MECCAN, R.drawable.sname_95),
				new Sura(96, 6106, 19, 1, 1, Sura.MECCAN, R.drawable.sname_96),
				new Sura(97, 6125, 5, 25, 1, Sura.MECCAN, R.drawable.sname_97),
				new Sura(98, 6130, 8, 100, 1, Sura.MEDINAN, R.drawable.sname_98),
				new Sura(99, 6138, 8, 93, 1, Sura.MEDINAN, R.drawable.sname_99),
				new Sura(100, 6146, 11, 14,	1, Sura.MECCAN, R.drawable.sname_100),
				new Sura(101, 6157, 11, 30, 1, Sura.MECCAN, R.drawable.sname_101),
				new Sura(102, 6168, 8, 16, 1, Sura.MECCAN, R.drawable.sname_102),
				new Sura(103, 6176, 3, 13, 1, Sura.MECCAN, R.drawable.sname_103),
				new Sura(104, 6179, 9, 32, 1, Sura.MECCAN, R.drawable.sname_104),
				new Sura(105, 6188, 5, 19, 1, Sura.MECCAN, R.drawable.sname_105),
				new Sura(106, 6193, 4, 29, 1, Sura.MECCAN,	R.drawable.sname_106),
				new Sura(107, 6197, 7, 17, 1, Sura.MECCAN, R.drawable.sname_107),
				new Sura(108, 6204, 3, 15, 1, Sura.MECCAN, R.drawable.sname_108),
				new Sura(109, 6207, 6, 18, 1, Sura.MECCAN, R.drawable.sname_109),
				new Sura(110, 6213, 3, 114, 1, Sura.MEDINAN, R.drawable.sname_110),
				new Sura(111, 6216, 5, 6, 1, Sura.MECCAN, R.drawable.sname_111),
				new Sura(112, 6221, 4, 22, 1, Sura.MECCAN, R.drawable.sname_112),
				new Sura(113, 6225, 5, 20,	1, Sura.MECCAN, R.drawable.sname_113),
				new Sura(114, 6230, 6, 21,	1, Sura.MECCAN, R.drawable.sname_114),
		};
		
		juzStarts = new int[30][];
		// Juz 1 opens the first sura, so getJuz never reads this entry; its loop starts at index
		// 1.
		juzStarts[0] = new int[]{1, 1};
		juzStarts[1] = new int[]{2, 142};
		juzStarts[2] = new int[]{2, 253};
		juzStarts[3] = new int[]{3, 92};
		juzStarts[4] = new int[]{4, 24};
		juzStarts[5] = new int[]{4, 148};
		juzStarts[6] = new int[]{5, 83};
		juzStarts[7] = new int[]{6, 111};
		juzStarts[8] = new int[]{7, 88};
		juzStarts[9] = new int[]{8, 41};
		juzStarts[10] = new int[]{9, 94};
		juzStarts[11] = new int[]{11, 6};
		juzStarts[12] = new int[]{12, 53};
		juzStarts[13] = new int[]{15, 2};
		juzStarts[14] = new int[]{17, 1};
		juzStarts[15] = new int[]{18, 75};
		juzStarts[16] = new int[]{21, 1};
		juzStarts[17] = new int[]{23, 1};
		juzStarts[18] = new int[]{25, 21};
		juzStarts[19] = new int[]{27, 60};
		juzStarts[20] = new int[]{29, 45};
		juzStarts[21] = new int[]{33, 31};
		juzStarts[22] = new int[]{36, 22};
		juzStarts[23] = new int[]{39, 32};
		juzStarts[24] = new int[]{41, 47};
		juzStarts[25] = new int[]{46, 1};
		juzStarts[26] = new int[]{51, 31};
		juzStarts[27] = new int[]{58, 1};
		juzStarts[28] = new int[]{67, 1};
		juzStarts[29] = new int[]{78, 1};		
	}
	
	/**
	 * A position given as sura number and aya number, both starting at 1 in the values this class
	 * creates; the no-argument constructor leaves both at 0.
	 */
	public static class Mark {
		public int sura;
		public int aya;

		public Mark() {
		}

		public Mark(int sura, int aya) {
			this.sura = sura;
			this.aya = aya;
		}

		/**
		 * Two marks are equal when both sura and aya match; any non-Mark, including null, is
		 * unequal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof Mark) {
				Mark m = (Mark)obj;
				return sura == m.sura && aya == m.aya;
			}
			return false;
		}
	}

	public static class Sura {
		/**
		 * Values stored in Sura.type; each table row uses one of these two.
		 */
		public static final int MECCAN = 0;
		public static final int MEDINAN = 1;

		public int index;
		/**
		 * Counted from 0, so aya a of this sura sits at overall position start + a - 1, e.g. sura
		 * 2 aya 1 at 7.
		 */
		public int start; // start location of sura
		public int ayas;
		public int order;
		public int rukus;
		public int type;
		public int img; // resource id

		public Sura(int index, int start, int ayas, int order, int rukus, int type, int img) {
			this.index = index;
			this.start = start;
			this.ayas = ayas;
			this.order = order;
			this.rukus = rukus;
			this.type = type;
			this.img = img;
		}
	}

	/**
	 * Takes a 1-based number; 0 or anything above 114 throws ArrayIndexOutOfBoundsException.
	 */
	public final Sura getSura(int index) {
		return suras[index - 1];
	}

	// mode 1 counts by sura, mode 2 by juz; any other mode falls back to the sura
	public final int getJuz(int mode, int sura, int aya) {
		int[][] data = null;
		// In mode 1 the section number is the sura number itself, so aya is ignored.
		if (mode == 1) {
			return sura;
		} else if (mode == 2) {
			data = juzStarts;
		}
		
		if (data != null) {
			// Scans for the first juz whose start lies after the position; index i holds the start
			// of juz i + 1, so returning i gives the juz before it, the one containing the
			// position. Example: sura 2 aya 200 passes {2, 142} because 200 is not below 142, then
			// stops at {2, 253} and returns 2.
			for (int i = 1; i < data.length; i++) {
				int[] ds = data[i];

				// Comparing sura first and aya only on a tie orders positions the same way the
				// table is sorted.
				if (sura < ds[0])
					return i;
				else if (sura == ds[0])
					if (aya < ds[1])
						return i;
			}
			
			// Reached only when the position is at or past the last start, {78, 1}, so it belongs
			// to juz 30; sura 80 ends here.
			return data.length;
		}
		
		// Only an unknown mode gets here, and it answers like mode 1.
		return sura;
	}
	
	/**
	 * Returns a fresh Mark on every call, so callers may change it without affecting the tables.
	 */
	public final Mark getJuzStart(int mode, int juz) {
		int[] data = null;
		if (mode == 1) {
			// Mode 1 reads juz as a sura number and points at its first aya.
			return new Mark(juz, 1);
		} else if (mode == 2) {
			// Juz is 1-based here; values outside 1 to 30 throw ArrayIndexOutOfBoundsException.
			data = juzStarts[juz - 1];
		}
		
		if (data != null)
			return new Mark(data[0], data[1]);
		
		// An unknown mode falls back to mode 1, giving aya 1 of the sura numbered juz.
		return new Mark(juz, 1);
	}
}
