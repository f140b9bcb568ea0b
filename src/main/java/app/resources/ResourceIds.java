/*
 * Holds one shared table of plain int data: 291 public static int fields whose values run from 0
 * to 73, followed by int arrays of between zero and 127 entries, with no methods. All values are
 * set once when the class is first initialized, and other code reads them through the class name.
 * None of the fields is final, so any code may reassign a field, swap an array for another, or
 * overwrite an array element, and every later reader sees that change. If an int field is used to
 * read one of the arrays, its value has to be below that array's length or the read throws
 * ArrayIndexOutOfBoundsException.
 */
package app.resources;

/**
 * Declared abstract with no constructor of its own, so it cannot be created with new; every member
 * is static and is reached as ResourceIds.name.
 */
public abstract class ResourceIds {

	/**
	 * Because these fields are static but not final, they are not compile-time constants: they
	 * cannot serve as case labels in a switch, and each read fetches the current value at run
	 * time.
	 */
	public static int indexA = 2;
	public static int indexA0 = 25;
	/**
	 * Values repeat freely across fields, so two names can hold the same number. For example,
	 * indexA3, indexF4, indexF5 and indexJ4 are all 0, and indexB2 and indexB3 are both 1.
	 */
	public static int indexA3 = 0;
	/**
	 * The fields ending in 6 rise by one per letter, from indexA6 = 31 through indexZ6 = 56. For
	 * example, indexC6 = indexA6 + 2 = 33.
	 */
	public static int indexA6 = 31;
	public static int indexB = 3;
	public static int indexB0 = 26;
	public static int indexB2 = 1;
	public static int indexB3 = 1;
	public static int indexB6 = 32;
	public static int indexC = 4;
	public static int indexC0 = 27;
	public static int indexC2 = 2;
	public static int indexC3 = 2;
	public static int indexC6 = 33;
	public static int indexD = 5;
	public static int indexD0 = 28;
	public static int indexD2 = 3;
	public static int indexD3 = 3;
	public static int indexD6 = 34;
	public static int indexE = 6;
	public static int indexE0 = 29;
	public static int indexE2 = 4;
	public static int indexE3 = 4;
	public static int indexE6 = 35;
	public static int indexF = 7;
	public static int indexF0 = 30;
	public static int indexF2 = 5;
	/**
	 * indexF4 and indexF5 are both 0. A zero index reads the first entry of an array, which throws
	 * only on the two empty arrays, styleabled and styleablen.
	 */
	public static int indexF4 = 0;
	public static int indexF5 = 0;
	public static int indexF6 = 36;
	public static int indexG = 8;
	public static int indexG0 = 31;
	public static int indexG2 = 7;
	public static int indexG5 = 1;
	public static int indexG6 = 37;
	public static int indexH = 9;
	public static int indexH0 = 32;
	public static int indexH2 = 8;
	public static int indexH5 = 2;
	public static int indexH6 = 38;
	public static int indexI = 10;
	public static int indexI0 = 33;
	public static int indexI2 = 9;
	public static int indexI5 = 3;
	public static int indexI6 = 39;
	public static int indexJ = 11;
	public static int indexJ0 = 34;
	public static int indexJ2 = 10;
	public static int indexJ4 = 0;
	public static int indexJ5 = 4;
	public static int indexJ6 = 40;
	public static int indexK = 12;
	public static int indexK0 = 35;
	public static int indexK5 = 5;
	public static int indexK6 = 41;
	public static int indexL = 13;
	public static int indexL0 = 36;
	public static int indexL2 = 0;
	public static int indexL4 = 0;
	public static int indexL5 = 6;
	public static int indexL6 = 42;
	public static int indexM = 14;
	public static int indexM0 = 37;
	public static int indexM2 = 1;
	public static int indexM5 = 7;
	public static int indexM6 = 43;
	public static int indexN = 15;
	/**
	 * This run of fields ending in 0 goes from indexM0 = 37 straight to indexN0 = 39, so no name
	 * in it holds 38. Code that derives one of these values from the letter, instead of reading
	 * the field, would be off by one from here on.
	 */
	public static int indexN0 = 39;
	public static int indexN2 = 2;
	public static int indexN4 = 0;
	public static int indexN5 = 8;
	public static int indexN6 = 44;
	public static int indexO = 16;
	public static int indexO0 = 40;
	public static int indexO2 = 3;
	public static int indexO5 = 9;
	public static int indexO6 = 45;
	public static int indexP = 17;
	public static int indexP0 = 41;
	public static int indexP2 = 4;
	public static int indexP5 = 10;
	public static int indexP6 = 46;
	/**
	 * No indexQ0 field is declared. The fields ending in 5 step by two here: indexP5 = 10, indexQ5
	 * = 12 and indexR5 = 14.
	 */
	public static int indexQ = 18;
	public static int indexQ2 = 5;
	public static int indexQ5 = 12;
	public static int indexQ6 = 47;
	public static int indexR = 19;
	public static int indexR2 = 6;
	public static int indexR4 = 0;
	public static int indexR5 = 14;
	public static int indexR6 = 48;
	public static int indexS = 20;
	public static int indexS2 = 7;
	public static int indexS3 = 1;
	public static int indexS4 = 1;
	public static int indexS6 = 49;
	/**
	 * The bare-letter fields rise from indexA = 2 to indexT = 21, then indexU = 23 follows with 22
	 * unused. indexZ, indexy and indexz are 0, 0 and 1, outside that run.
	 */
	public static int indexT = 21;
	public static int indexT0 = 0;
	public static int indexT1 = 0;
	public static int indexT2 = 8;
	public static int indexT3 = 2;
	public static int indexT4 = 2;
	public static int indexT5 = 0;
	public static int indexT6 = 50;
	public static int indexU = 23;
	public static int indexU0 = 1;
	public static int indexU1 = 1;
	public static int indexU2 = 9;
	public static int indexU3 = 3;
	public static int indexU4 = 3;
	public static int indexU6 = 51;
	public static int indexV1 = 2;
	public static int indexV3 = 4;
	public static int indexV4 = 4;
	public static int indexV5 = 0;
	public static int indexV6 = 52;
	public static int indexW0 = 0;
	public static int indexW1 = 3;
	public static int indexW3 = 5;
	public static int indexW4 = 5;
	public static int indexW5 = 1;
	public static int indexW6 = 53;
	public static int indexX0 = 1;
	public static int indexX1 = 4;
	public static int indexX2 = 0;
	public static int indexX3 = 6;
	public static int indexX4 = 6;
	public static int indexX5 = 2;
	public static int indexX6 = 54;
	public static int indexY0 = 2;
	public static int indexY1 = 5;
	public static int indexY2 = 1;
	public static int indexY3 = 7;
	public static int indexY4 = 7;
	public static int indexY5 = 3;
	public static int indexY6 = 55;
	/**
	 * indexZ = 0 does not follow the bare-letter sequence. It matches indexy = 0 declared further
	 * down.
	 */
	public static int indexZ = 0;
	public static int indexZ1 = 6;
	public static int indexZ2 = 2;
	public static int indexZ3 = 8;
	public static int indexZ4 = 8;
	public static int indexZ5 = 4;
	public static int indexZ6 = 56;
	public static int indexa3 = 3;
	public static int indexa4 = 9;
	public static int indexa5 = 9;
	public static int indexa6 = 5;
	/**
	 * indexa7 = 57 carries on one past indexZ6 = 56. The lower-case 7 fields keep rising by one up
	 * to indexe7 = 61.
	 */
	public static int indexa7 = 57;
	public static int indexb2 = 0;
	public static int indexb3 = 4;
	public static int indexb4 = 10;
	public static int indexb6 = 6;
	public static int indexb7 = 58;
	public static int indexc0 = 0;
	public static int indexc2 = 1;
	public static int indexc3 = 6;
	public static int indexc4 = 11;
	public static int indexc6 = 7;
	public static int indexc7 = 59;
	public static int indexd0 = 1;
	public static int indexd2 = 2;
	public static int indexd3 = 7;
	public static int indexd4 = 12;
	public static int indexd5 = 2;
	public static int indexd6 = 8;
	public static int indexd7 = 60;
	public static int indexe0 = 3;
	public static int indexe2 = 3;
	public static int indexe3 = 8;
	public static int indexe4 = 13;
	public static int indexe5 = 3;
	public static int indexe6 = 9;
	public static int indexe7 = 61;
	public static int indexf0 = 4;
	public static int indexf2 = 4;
	public static int indexf3 = 9;
	public static int indexf4 = 14;
	public static int indexf5 = 4;
	public static int indexf6 = 10;
	/**
	 * After indexe7 = 61 the run jumps to indexf7 = 64, skipping 62 and 63, and then rises by one
	 * to indexo7 = 73, the largest value held by any field here. A value of 73 is in range only
	 * for arrays of length 74 or more: styleables (127), styleabled1 (124), styleableg1 (122),
	 * styleablee1 (115), styleableL1 (76) and styleableU5 (74).
	 */
	public static int indexf7 = 64;
	public static int indexg0 = 5;
	public static int indexg2 = 5;
	public static int indexg3 = 10;
	public static int indexg4 = 15;
	public static int indexg5 = 5;
	public static int indexg6 = 11;
	public static int indexg7 = 65;
	public static int indexh0 = 6;
	public static int indexh2 = 6;
	public static int indexh4 = 16;
	public static int indexh5 = 6;
	public static int indexh6 = 12;
	public static int indexh7 = 66;
	public static int indexi0 = 7;
	public static int indexi2 = 7;
	public static int indexi4 = 17;
	public static int indexi6 = 13;
	public static int indexi7 = 67;
	public static int indexj0 = 8;
	public static int indexj2 = 8;
	public static int indexj4 = 18;
	public static int indexj6 = 14;
	public static int indexj7 = 68;
	public static int indexk0 = 9;
	public static int indexk2 = 9;
	public static int indexk3 = 0;
	public static int indexk4 = 19;
	public static int indexk6 = 15;
	public static int indexk7 = 69;
	public static int indexl0 = 10;
	public static int indexl2 = 10;
	public static int indexl3 = 1;
	public static int indexl4 = 20;
	public static int indexl5 = 0;
	public static int indexl6 = 16;
	public static int indexl7 = 70;
	public static int indexm0 = 11;
	public static int indexm2 = 11;
	public static int indexm4 = 21;
	public static int indexm5 = 1;
	public static int indexm6 = 17;
	public static int indexm7 = 71;
	public static int indexn0 = 12;
	public static int indexn2 = 12;
	public static int indexn3 = 0;
	public static int indexn4 = 22;
	public static int indexn5 = 2;
	public static int indexn6 = 18;
	public static int indexn7 = 72;
	public static int indexo0 = 13;
	public static int indexo1 = 0;
	public static int indexo2 = 13;
	public static int indexo3 = 1;
	public static int indexo4 = 23;
	public static int indexo5 = 3;
	public static int indexo6 = 19;
	public static int indexo7 = 73;
	public static int indexp0 = 14;
	public static int indexp1 = 1;
	public static int indexp2 = 14;
	public static int indexp4 = 24;
	public static int indexp5 = 4;
	public static int indexp6 = 20;
	public static int indexq0 = 15;
	public static int indexq2 = 15;
	public static int indexq4 = 25;
	public static int indexq5 = 5;
	public static int indexq6 = 21;
	/**
	 * The 7 series starts again at zero here: indexq7 = 0, indexr7 = 1 and indexs7 = 2. These are
	 * far below the earlier 7 values of 57 to 73.
	 */
	public static int indexq7 = 0;
	public static int indexr0 = 16;
	public static int indexr2 = 16;
	public static int indexr3 = 0;
	public static int indexr4 = 26;
	public static int indexr5 = 6;
	public static int indexr6 = 22;
	public static int indexr7 = 1;
	/**
	 * In the lower-case 2 series, indexr2 = 16 is followed by indexs2 = 19, and the run continues
	 * at indext2 = 20, so 17 and 18 are not used.
	 */
	public static int indexs0 = 17;
	public static int indexs1 = 0;
	public static int indexs2 = 19;
	public static int indexs3 = 1;
	public static int indexs4 = 27;
	public static int indexs5 = 7;
	public static int indexs6 = 23;
	public static int indexs7 = 2;
	public static int indext0 = 18;
	public static int indext2 = 20;
	public static int indext3 = 2;
	public static int indext4 = 28;
	public static int indext5 = 8;
	public static int indext6 = 24;
	public static int indexu0 = 19;
	public static int indexu2 = 21;
	public static int indexu4 = 31;
	public static int indexu5 = 9;
	public static int indexu6 = 25;
	public static int indexv0 = 20;
	public static int indexv3 = 0;
	public static int indexv4 = 32;
	public static int indexv6 = 26;
	public static int indexw0 = 21;
	public static int indexw2 = 0;
	public static int indexw3 = 1;
	public static int indexw4 = 33;
	public static int indexw6 = 27;
	public static int indexx0 = 22;
	public static int indexx1 = 0;
	public static int indexx2 = 1;
	public static int indexx3 = 2;
	public static int indexx4 = 34;
	public static int indexx6 = 28;
	/**
	 * indexy = 0 and indexz = 1 have no digit suffix; they sit next to the numbered y and z
	 * fields.
	 */
	public static int indexy = 0;
	public static int indexy0 = 23;
	public static int indexy1 = 1;
	public static int indexy2 = 2;
	public static int indexy4 = 35;
	public static int indexy6 = 29;
	public static int indexz = 1;
	public static int indexz0 = 24;
	public static int indexz1 = 2;
	public static int indexz2 = 3;
	public static int indexz6 = 30;

	/**
	 * 29 entries in ascending order, so valid positions are 0 to 28. styleablea[0] is 2130903111
	 * and styleablea[28] is 2130904246. Inserting a value anywhere shifts every later position by
	 * one, which changes what any stored index reads.
	 */
	public static int[] styleablea = {
		2130903111,
		2130903118,
		2130903119,
		2130903358,
		2130903359,
		2130903360,
		2130903361,
		2130903362,
		2130903363,
		2130903404,
		2130903423,
		2130903424,
		2130903456,
		2130903574,
		2130903582,
		2130903588,
		2130903589,
		2130903593,
		2130903612,
		2130903635,
		2130903760,
		2130903913,
		2130903963,
		2130903970,
		2130903971,
		2130904091,
		2130904095,
		2130904232,
		2130904246
	};
	/**
	 * A single entry, so only position 0 is valid. Any index of 1 or more, such as indexz = 1,
	 * throws on this array.
	 */
	public static int[] styleableb = {
		16842931
	};
	/**
	 * A single entry, 16843071. The same value also appears in styleableX, styleabled1 and
	 * styleableU5.
	 */
	public static int[] styleablec = {
		16843071
	};
	/**
	 * Empty array of length 0. Every read throws ArrayIndexOutOfBoundsException, including one at
	 * index 0, while a loop over it runs zero times.
	 */
	public static int[] styleabled = {
	};
	/**
	 * Six ascending entries. Five of them (2130903111, 2130903118, 2130903574, 2130904095 and
	 * 2130904246) also appear in styleablea, but at different positions: for example, 2130903574
	 * is at position 3 here and at position 13 in styleablea.
	 */
	public static int[] styleablee = {
		2130903111,
		2130903118,
		2130903273,
		2130903574,
		2130904095,
		2130904246
	};
	public static int[] styleablef = {
		2130903483,
		2130903619
	};
	/**
	 * Eight entries. Position 0 holds the only value below 2130903000 (16842994); positions 1 to 7
	 * hold values from 2130903187 to 2130904043.
	 */
	public static int[] styleableg = {
		16842994,
		2130903187,
		2130903190,
		2130903749,
		2130903750,
		2130903909,
		2130904035,
		2130904043
	};
	/**
	 * Same six values in the same order as styleablex5, but it is a separate array object. Writing
	 * an element of one leaves the other unchanged.
	 */
	public static int[] styleableh = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	public static int[] styleablei = {
		16842960,
		16843161
	};
	/**
	 * Four ascending entries. Position 0 (16843161) equals the last entry of styleablei and the
	 * only entry of styleabley5.
	 */
	public static int[] styleablej = {
		16843161,
		16843849,
		16843850,
		16843851
	};
	public static int[] styleablek = {
		16842964,
		16843919,
		16844096,
		2130903456,
		2130903484,
		2130903738,
		2130903739,
		2130903740,
		2130904081
	};
	public static int[] styleablel = {
		2130904072,
		2130904073,
		2130904077,
		2130904078
	};
	/**
	 * Three consecutive values, 2130903734 to 2130903736, so entry i equals 2130903734 + i for i
	 * from 0 to 2.
	 */
	public static int[] styleablem = {
		2130903734,
		2130903735,
		2130903736
	};
	/**
	 * Second empty array; any index read throws, so code must check the length before it reads.
	 */
	public static int[] styleablen = {
	};
	public static int[] styleableo = {
		16843033,
		2130904061,
		2130904229,
		2130904230
	};
	public static int[] styleablep = {
		16843074,
		2130904223,
		2130904224,
		2130904225
	};
	/**
	 * All seven entries lie between 16842804 and 16843667, with no value from the 2130903xxx
	 * range.
	 */
	public static int[] styleableq = {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};
	/**
	 * 22 entries. The last four (2130903552, 2130903561, 2130904138 and 2130904193) are also the
	 * last four of styleableE5, at positions 18 to 21 here and 12 to 15 there.
	 */
	public static int[] styleabler = {
		16842804,
		2130903104,
		2130903105,
		2130903106,
		2130903107,
		2130903108,
		2130903436,
		2130903437,
		2130903438,
		2130903439,
		2130903441,
		2130903442,
		2130903443,
		2130903444,
		2130903460,
		2130903516,
		2130903552,
		2130903561,
		2130903663,
		2130903742,
		2130904138,
		2130904193
	};
	/**
	 * The longest array, with 127 entries at positions 0 to 126. Two small values come first,
	 * 16842839 and 16842926; the rest rise from 2130903042 to 2130904314. A worked read:
	 * styleables[73] is 2130903745, the first value after the run that ends with 2130903606.
	 */
	public static int[] styleables = {
		16842839,
		16842926,
		2130903042,
		2130903043,
		2130903044,
		2130903045,
		2130903046,
		2130903047,
		2130903048,
		2130903049,
		2130903050,
		2130903051,
		2130903052,
		2130903053,
		2130903054,
		2130903056,
		2130903057,
		2130903058,
		2130903059,
		2130903060,
		2130903061,
		2130903062,
		2130903063,
		2130903064,
		2130903065,
		2130903066,
		2130903067,
		2130903068,
		2130903069,
		2130903070,
		2130903071,
		2130903072,
		2130903073,
		2130903074,
		2130903079,
		2130903081,
		2130903082,
		2130903083,
		2130903084,
		2130903102,
		2130903160,
		2130903179,
		2130903180,
		2130903181,
		2130903182,
		2130903183,
		2130903192,
		2130903193,
		2130903220,
		2130903231,
		2130903286,
		2130903287,
		2130903288,
		2130903290,
		2130903291,
		2130903292,
		2130903293,
		2130903318,
		2130903320,
		2130903342,
		2130903373,
		2130903420,
		2130903421,
		2130903422,
		2130903426,
		2130903431,
		2130903449,
		2130903450,
		2130903453,
		2130903454,
		2130903455,
		2130903588,
		2130903606,
		2130903745,
		2130903746,
		2130903747,
		2130903748,
		2130903751,
		2130903752,
		2130903753,
		2130903754,
		2130903755,
		2130903756,
		2130903757,
		2130903758,
		2130903759,
		2130903940,
		2130903941,
		2130903942,
		2130903962,
		2130903964,
		2130903978,
		2130903980,
		2130903981,
		2130903982,
		2130904007,
		2130904008,
		2130904009,
		2130904010,
		2130904053,
		2130904054,
		2130904103,
		2130904161,
		2130904163,
		2130904164,
		2130904165,
		2130904167,
		2130904168,
		2130904169,
		2130904170,
		2130904181,
		2130904182,
		2130904249,
		2130904250,
		2130904252,
		2130904253,
		2130904291,
		2130904305,
		2130904306,
		2130904307,
		2130904308,
		2130904309,
		2130904310,
		2130904311,
		2130904312,
		2130904313,
		2130904314
	};
	/**
	 * 27 entries, all from the 2130903xxx and 2130904xxx range. Positions 2 to 17 hold the
	 * near-consecutive values 2130903122 to 2130903138, with 2130903127 missing.
	 */
	public static int[] styleablet = {
		2130903100,
		2130903112,
		2130903122,
		2130903123,
		2130903124,
		2130903125,
		2130903126,
		2130903128,
		2130903129,
		2130903130,
		2130903131,
		2130903132,
		2130903133,
		2130903134,
		2130903135,
		2130903136,
		2130903137,
		2130903138,
		2130903590,
		2130903591,
		2130903662,
		2130903840,
		2130903844,
		2130903919,
		2130903921,
		2130904289,
		2130904290
	};
	/**
	 * Ten entries; position 0 holds 16843065 and positions 1 to 9 hold larger values, up to
	 * 2130904271.
	 */
	public static int[] styleableu = {
		16843065,
		2130903579,
		2130903613,
		2130903618,
		2130903853,
		2130904027,
		2130904029,
		2130904261,
		2130904264,
		2130904271
	};
	/**
	 * 17 entries. Positions 3 to 9 are the consecutive values 2130903502 to 2130903508.
	 */
	public static int[] styleablev = {
		2130903080,
		2130903120,
		2130903456,
		2130903502,
		2130903503,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903508,
		2130903583,
		2130903849,
		2130903912,
		2130903932,
		2130903934,
		2130903935,
		2130903992
	};
	public static int[] styleablew = {
		16843072,
		2130903348,
		2130903629,
		2130904014,
		2130904022
	};
	/**
	 * 24 entries beginning with three small values (16843039, 16843040 and 16843840). The same
	 * three values open styleablec5.
	 */
	public static int[] styleablex = {
		16843039,
		16843040,
		16843840,
		2130903120,
		2130903145,
		2130903146,
		2130903147,
		2130903148,
		2130903149,
		2130903151,
		2130903152,
		2130903153,
		2130903154,
		2130903568,
		2130903787,
		2130903788,
		2130903789,
		2130903932,
		2130903934,
		2130903935,
		2130903939,
		2130904014,
		2130904022,
		2130904026
	};
	/**
	 * A single entry, 2130903085; only index 0 is in range.
	 */
	public static int[] styleableV = {
		2130903085
	};
	public static int[] styleableW = {
		2130903977,
		2130904025
	};
	/**
	 * 13 entries. Five of them (2130903364, 2130903365, 2130903367, 2130903368 and 2130903370)
	 * also occur in styleableb5, which has 2130903366 and 2130903369 between them.
	 */
	public static int[] styleableX = {
		16843071,
		16843072,
		2130903196,
		2130903197,
		2130903198,
		2130903200,
		2130903201,
		2130903202,
		2130903364,
		2130903365,
		2130903367,
		2130903368,
		2130903370
	};
	/**
	 * Eleven consecutive values, so styleableY[i] equals 2130903204 + i for i from 0 to 10. For
	 * example, styleableY[10] is 2130903214.
	 */
	public static int[] styleableY = {
		2130903204,
		2130903205,
		2130903206,
		2130903207,
		2130903208,
		2130903209,
		2130903210,
		2130903211,
		2130903212,
		2130903213,
		2130903214
	};
	public static int[] styleablea0 = {
		16843016,
		2130903217,
		2130903218,
		2130903219
	};
	/**
	 * 42 entries: seven values below 16843300 at positions 0 to 6, then 35 values from 2130903223
	 * upward.
	 */
	public static int[] styleableb0 = {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130903223,
		2130903224,
		2130903228,
		2130903229,
		2130903232,
		2130903233,
		2130903234,
		2130903236,
		2130903237,
		2130903238,
		2130903239,
		2130903240,
		2130903241,
		2130903242,
		2130903247,
		2130903248,
		2130903249,
		2130903251,
		2130903266,
		2130903267,
		2130903268,
		2130903269,
		2130903270,
		2130903271,
		2130903272,
		2130903472,
		2130903580,
		2130903594,
		2130903598,
		2130903994,
		2130904014,
		2130904022,
		2130904032,
		2130904183,
		2130904198
	};
	public static int[] styleableQ0 = {
		2130903222,
		2130903243,
		2130903244,
		2130903245,
		2130904011,
		2130904044,
		2130904045
	};
	public static int[] styleableR0 = {
		2130903614,
		2130903616,
		2130903617
	};
	public static int[] styleableS0 = {
		2130903262,
		2130903265
	};
	public static int[] styleableV0 = {
		2130903263,
		2130903818,
		2130904012
	};
	/**
	 * 24 entries, all in the 2130903xxx and 2130904xxx range, with no small values at the front.
	 */
	public static int[] styleableZ0 = {
		2130903277,
		2130903278,
		2130903279,
		2130903371,
		2130903486,
		2130903487,
		2130903488,
		2130903489,
		2130903490,
		2130903491,
		2130903492,
		2130903493,
		2130903501,
		2130903563,
		2130903843,
		2130904001,
		2130904003,
		2130904082,
		2130904232,
		2130904234,
		2130904235,
		2130904242,
		2130904245,
		2130904248
	};
	public static int[] styleablea1 = {
		2130903672,
		2130903673
	};
	public static int[] styleableb1 = {
		16843173,
		16843551,
		16844359,
		2130903086,
		2130903658
	};
	public static int[] styleablec1 = {
		16843015,
		2130903184,
		2130903194,
		2130903195
	};
	/**
	 * 124 entries. Positions 0 to 12 match styleableg1 exactly, and the two arrays differ from
	 * position 13 on.
	 */
	public static int[] styleabled1 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903089,
		2130903092,
		2130903140,
		2130903141,
		2130903142,
		2130903216,
		2130903353,
		2130903354,
		2130903435,
		2130903532,
		2130903533,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903546,
		2130903547,
		2130903548,
		2130903549,
		2130903550,
		2130903570,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903682,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903729,
		2130903732,
		2130903737,
		2130903903,
		2130903904,
		2130903948,
		2130903955,
		2130903960,
		2130903972,
		2130903973,
		2130903974,
		2130904274,
		2130904276,
		2130904278,
		2130904296
	};
	/**
	 * 115 entries. Position 0 (16842948) is the same as in styleabled1, but position 1 holds
	 * 16842965 here and 16842960 there, so a position cannot be carried over from one of these
	 * arrays to the other.
	 */
	public static int[] styleablee1 = {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130903140,
		2130903141,
		2130903142,
		2130903216,
		2130903255,
		2130903256,
		2130903257,
		2130903258,
		2130903259,
		2130903350,
		2130903353,
		2130903354,
		2130903532,
		2130903533,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903546,
		2130903547,
		2130903548,
		2130903549,
		2130903550,
		2130903570,
		2130903666,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903682,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903729,
		2130903732,
		2130903733,
		2130903737
	};
	public static int[] styleablef1 = {
		2130903356,
		2130903959
	};
	/**
	 * 122 entries. This array adds 16843189 and 16843190 after 16843072, so styleableg1[13] is
	 * 16843189 where styleabled1[13] is 16843551.
	 */
	public static int[] styleableg1 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903089,
		2130903092,
		2130903140,
		2130903141,
		2130903142,
		2130903216,
		2130903349,
		2130903353,
		2130903354,
		2130903419,
		2130903435,
		2130903532,
		2130903533,
		2130903534,
		2130903535,
		2130903536,
		2130903537,
		2130903538,
		2130903539,
		2130903540,
		2130903541,
		2130903542,
		2130903543,
		2130903544,
		2130903546,
		2130903547,
		2130903548,
		2130903549,
		2130903550,
		2130903570,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903682,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903729,
		2130903732,
		2130903737,
		2130903903,
		2130903904,
		2130903948,
		2130903955,
		2130903960,
		2130903974,
		2130904276,
		2130904278
	};
	public static int[] styleableh1 = {
		2130903657,
		2130904080
	};
	public static int[] styleablei1 = {
		16842931,
		2130903669,
		2130903670,
		2130903671,
		2130903720,
		2130903730,
		2130903731
	};
	public static int[] styleablej1 = {
		2130903099,
		2130903398,
		2130903399,
		2130903400,
		2130903401,
		2130903402,
		2130903403,
		2130903405,
		2130903406,
		2130903407,
		2130903851
	};
	public static int[] styleablek1 = {
		2130903097,
		2130903098,
		2130903139,
		2130903285,
		2130903440,
		2130903567,
		2130904052,
		2130904204
	};
	/**
	 * A single entry, 2130903456. This value also appears in longer arrays such as styleablea,
	 * styleablek, styleablev and styleableq1.
	 */
	public static int[] styleablel1 = {
		2130903456
	};
	public static int[] styleablem1 = {
		2130903276,
		2130903456,
		2130903494,
		2130903495,
		2130903580,
		2130904032,
		2130904036
	};
	public static int[] styleablen1 = {
		2130903143,
		2130903144
	};
	/**
	 * 17 entries; position 0 (16842766) is the only small value. The pair 2130904014 and
	 * 2130904022 sits at positions 13 and 14.
	 */
	public static int[] styleableq1 = {
		16842766,
		2130903120,
		2130903121,
		2130903159,
		2130903456,
		2130903472,
		2130903509,
		2130903510,
		2130903580,
		2130903592,
		2130903842,
		2130903969,
		2130903994,
		2130904014,
		2130904022,
		2130904032,
		2130904285
	};
	/**
	 * A single entry that equals styleablen1[0] (2130903143). It is still a distinct array object.
	 */
	public static int[] styleabler1 = {
		2130903143
	};
	public static int[] styleablet1 = {
		2130903646,
		2130903743
	};
	/**
	 * Seven consecutive values, so styleableu1[i] equals 2130903553 + i for i from 0 to 6.
	 */
	public static int[] styleableu1 = {
		2130903553,
		2130903554,
		2130903555,
		2130903556,
		2130903557,
		2130903558,
		2130903559
	};
	public static int[] styleablev1 = {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130903551,
		2130903560,
		2130903561,
		2130903562,
		2130904283
	};
	public static int[] styleablew1 = {
		16843017,
		16843264,
		2130903565
	};
	/**
	 * Three ascending entries. styleableB1 holds two of them, 16842755 and 16842961, with the
	 * middle value 16842960 left out.
	 */
	public static int[] styleableA1 = {
		16842755,
		16842960,
		16842961
	};
	public static int[] styleableB1 = {
		16842755,
		16842961
	};
	/**
	 * Twelve entries, all small values between 16843165 and 16844051.
	 */
	public static int[] styleableC1 = {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	public static int[] styleableD1 = {
		16843173,
		16844052
	};
	public static int[] styleableE1 = {
		2130903088,
		2130903155,
		2130903178,
		2130903372,
		2130903393,
		2130903607,
		2130903608,
		2130903609,
		2130903610,
		2130903930,
		2130903996,
		2130903997,
		2130903998,
		2130904298
	};
	public static int[] styleableF1 = {
		2130903787,
		2130903788,
		2130903789,
		2130903932,
		2130903934,
		2130903935,
		2130903937,
		2130903939
	};
	public static int[] styleableG1 = {
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903397,
		2130903566,
		2130903903,
		2130903905,
		2130904274,
		2130904276,
		2130904278
	};
	/**
	 * 21 entries. The first 16 are the same as in styleableJ1, and the last five run from
	 * 2130904300 to 2130904304.
	 */
	public static int[] styleableH1 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903397,
		2130903566,
		2130903903,
		2130903905,
		2130904276,
		2130904278,
		2130904300,
		2130904301,
		2130904302,
		2130904303,
		2130904304
	};
	public static int[] styleableI1 = {
		2130903397,
		2130903435,
		2130903566,
		2130903655,
		2130903905,
		2130903948,
		2130903950,
		2130903951,
		2130903952,
		2130903953,
		2130904046,
		2130904276
	};
	/**
	 * 21 entries. It has the same first 16 entries as styleableH1, but its tail starts one lower,
	 * so styleableJ1[16] is 2130904299 while styleableH1[16] is 2130904300.
	 */
	public static int[] styleableJ1 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903397,
		2130903566,
		2130903903,
		2130903905,
		2130904276,
		2130904278,
		2130904299,
		2130904300,
		2130904301,
		2130904302,
		2130904303
	};
	public static int[] styleableK1 = {
		2130903566,
		2130903905,
		2130903906,
		2130903907,
		2130903922,
		2130903924,
		2130903925,
		2130904280,
		2130904281,
		2130904282,
		2130904293,
		2130904294,
		2130904295
	};
	/**
	 * 76 entries, so 73 is in range here. Positions 0 to 8 are small values and the rest rise from
	 * 2130903140 to 2130903856.
	 */
	public static int[] styleableL1 = {
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130903140,
		2130903141,
		2130903142,
		2130903216,
		2130903353,
		2130903354,
		2130903570,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903682,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903692,
		2130903693,
		2130903694,
		2130903695,
		2130903696,
		2130903697,
		2130903698,
		2130903699,
		2130903700,
		2130903701,
		2130903702,
		2130903703,
		2130903704,
		2130903705,
		2130903706,
		2130903707,
		2130903709,
		2130903710,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903721,
		2130903722,
		2130903723,
		2130903724,
		2130903725,
		2130903726,
		2130903727,
		2130903728,
		2130903729,
		2130903732,
		2130903737,
		2130903841,
		2130903846,
		2130903852,
		2130903856
	};
	public static int[] styleableM1 = {
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130903424,
		2130903429,
		2130903847,
		2130904030
	};
	public static int[] styleableN1 = {
		16842931,
		16842996,
		16842997,
		16843137
	};
	public static int[] styleableO1 = {
		2130903611,
		2130903615,
		2130904270
	};
	public static int[] styleableP1 = {
		16843436,
		16843437
	};
	public static int[] styleableQ1 = {
		2130903113,
		2130903114,
		2130903115,
		2130903116,
		2130903120
	};
	/**
	 * Six consecutive values, so entry i equals 2130903790 + i for i from 0 to 5.
	 */
	public static int[] styleableR1 = {
		2130903790,
		2130903791,
		2130903792,
		2130903793,
		2130903794,
		2130903795
	};
	public static int[] styleableS1 = {
		16843296,
		16843916,
		2130903448,
		2130904039,
		2130904040,
		2130904041,
		2130904042
	};
	/**
	 * 22 entries: six small values, then 16 values from 2130903120 up to 2130904247.
	 */
	public static int[] styleablea2 = {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130903120,
		2130903121,
		2130903381,
		2130903456,
		2130903593,
		2130903595,
		2130903596,
		2130903597,
		2130903599,
		2130903600,
		2130903994,
		2130904014,
		2130904022,
		2130904083,
		2130904084,
		2130904247
	};
	public static int[] styleablev2 = {
		16842766,
		2130903221,
		2130904011,
		2130904045
	};
	public static int[] styleableA2 = {
		16843277,
		2130903120,
		2130903408,
		2130903409,
		2130903410,
		2130903411,
		2130903918,
		2130903979,
		2130904315,
		2130904316,
		2130904317
	};
	public static int[] styleableK2 = {
		16843191,
		16843192,
		16843193,
		16843194,
		2130903627,
		2130903639,
		2130903640,
		2130903647,
		2130903648,
		2130903653
	};
	public static int[] styleableV2 = {
		16843237,
		2130903199,
		2130903223,
		2130903225,
		2130903226,
		2130903227,
		2130903228,
		2130903994,
		2130904014,
		2130904022,
		2130904074,
		2130904083,
		2130904084
	};
	public static int[] styleableW2 = {
		16843015,
		2130903184,
		2130903186,
		2130903188,
		2130903189,
		2130903194,
		2130903215,
		2130903230,
		2130903473,
		2130903480,
		2130904287
	};
	public static int[] styleableh3 = {
		2130904075,
		2130904076
	};
	public static int[] styleablei3 = {
		2130903425,
		2130903427,
		2130903428,
		2130903430,
		2130903664
	};
	/**
	 * Two entries, 2130903194 and 2130904287. Both also appear in styleableW2, at positions 6 and
	 * 10.
	 */
	public static int[] styleablej3 = {
		2130903194,
		2130904287
	};
	/**
	 * Two entries, 2130904014 and 2130904022. This exact pair also appears, in the same order,
	 * inside styleablex, styleableb0, styleableq1, styleablea2, styleableV2, styleableR3,
	 * styleableb5, styleablec5, styleablek5 and styleableU5.
	 */
	public static int[] styleablem3 = {
		2130904014,
		2130904022
	};
	public static int[] styleablep3 = {
		2130904208,
		2130904209,
		2130904210,
		2130904211,
		2130904265,
		2130904266,
		2130904267
	};
	public static int[] styleableq3 = {
		16843958,
		16844159,
		2130903742
	};
	public static int[] styleableu3 = {
		16842804,
		16844159,
		2130903742
	};
	public static int[] styleabley3 = {
		2130903120,
		2130903264,
		2130903656
	};
	public static int[] styleablez3 = {
		2130903761,
		2130903763,
		2130903912,
		2130904092,
		2130904233
	};
	public static int[] styleableF3 = {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};
	/**
	 * 23 entries, 13 small ones at positions 0 to 12 and ten larger ones at positions 13 to 22.
	 */
	public static int[] styleableG3 = {
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130903055,
		2130903075,
		2130903077,
		2130903087,
		2130903357,
		2130903599,
		2130903600,
		2130903920,
		2130904028,
		2130904255
	};
	public static int[] styleableH3 = {
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130903968,
		2130904085
	};
	/**
	 * Six consecutive values, so entry i equals 2130903857 + i for i from 0 to 5.
	 */
	public static int[] styleableI3 = {
		2130903857,
		2130903858,
		2130903859,
		2130903860,
		2130903861,
		2130903862
	};
	public static int[] styleableJ3 = {
		2130903089,
		2130903092,
		2130903435,
		2130903902,
		2130903904,
		2130903948,
		2130903972,
		2130903973,
		2130903974,
		2130904276
	};
	public static int[] styleableK3 = {
		2130903923,
		2130903926
	};
	public static int[] styleableL3 = {
		2130903095,
		2130903394,
		2130903666,
		2130903863,
		2130903903,
		2130904033
	};
	public static int[] styleableM3 = {
		2130903412,
		2130903667
	};
	public static int[] styleableN3 = {
		2130904135,
		2130904136,
		2130904137
	};
	public static int[] styleableO3 = {
		16843093,
		16843097,
		16843173,
		2130903786,
		2130904014
	};
	public static int[] styleableP3 = {
		2130903078,
		2130903120,
		2130903456,
		2130903625,
		2130903626,
		2130903631,
		2130903632,
		2130903636,
		2130903637,
		2130903638,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903661,
		2130903848
	};
	public static int[] styleableQ3 = {
		2130903573,
		2130903634,
		2130903850,
		2130903932,
		2130903937,
		2130903939,
		2130904014,
		2130904022
	};
	/**
	 * 36 entries, so valid positions are 0 to 35. An index field holding 36 or more, such as
	 * indexB6 = 32 + 4, would be out of range here.
	 */
	public static int[] styleableR3 = {
		16842931,
		16842964,
		16842973,
		16843039,
		2130903162,
		2130903427,
		2130903428,
		2130903446,
		2130903456,
		2130903573,
		2130903626,
		2130903628,
		2130903630,
		2130903631,
		2130903632,
		2130903633,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903649,
		2130903651,
		2130903653,
		2130903654,
		2130903848,
		2130904014,
		2130904022,
		2130904086,
		2130904087,
		2130904088,
		2130904089,
		2130904256
	};
	public static int[] styleablez4 = {
		2130903261,
		2130904134
	};
	/**
	 * 19 entries, all in the 2130903xxx and 2130904xxx range. The last three are the consecutive
	 * values 2130904257 to 2130904259.
	 */
	public static int[] styleableA4 = {
		2130903101,
		2130903432,
		2130903433,
		2130903434,
		2130903741,
		2130903837,
		2130903845,
		2130903908,
		2130903916,
		2130903928,
		2130903995,
		2130904056,
		2130904057,
		2130904058,
		2130904059,
		2130904060,
		2130904257,
		2130904258,
		2130904259
	};
	public static int[] styleableB4 = {
		16843126,
		16843465,
		2130903929
	};
	public static int[] styleableC4 = {
		2130904071
	};
	public static int[] styleableD4 = {
		16842972,
		16843551,
		2130903708,
		2130903903,
		2130904296
	};
	/**
	 * A single entry, 2130903818, the same value as styleableV0[1].
	 */
	public static int[] styleableE4 = {
		2130903818
	};
	public static int[] styleableG4 = {
		2130903854,
		2130904288
	};
	public static int[] styleableH4 = {
		2130903931,
		2130903938
	};
	public static int[] styleableI4 = {
		16842948,
		16842987,
		16842993,
		2130903511,
		2130903512,
		2130903513,
		2130903514,
		2130903515,
		2130903668,
		2130903993,
		2130904051,
		2130904062
	};
	public static int[] styleableK4 = {
		2130903620
	};
	public static int[] styleableM4 = {
		2130903150
	};
	public static int[] styleableO4 = {
		16842804,
		16843087,
		16843088,
		2130903120,
		2130903413,
		2130903415,
		2130903456,
		2130903564,
		2130903581,
		2130903912,
		2130904083,
		2130904084,
		2130904231
	};
	/**
	 * 29 entries: seven small values at positions 0 to 6, then 22 larger ones at positions 7 to
	 * 28.
	 */
	public static int[] styleableP4 = {
		16842804,
		16842970,
		16843039,
		16843087,
		16843088,
		16843296,
		16843364,
		2130903090,
		2130903091,
		2130903103,
		2130903110,
		2130903120,
		2130903266,
		2130903347,
		2130903414,
		2130903569,
		2130903573,
		2130903581,
		2130903601,
		2130903665,
		2130903975,
		2130903976,
		2130904004,
		2130904005,
		2130904006,
		2130904090,
		2130904099,
		2130904286,
		2130904297
	};
	public static int[] styleableQ4 = {
		2130903376,
		2130903377,
		2130903378,
		2130903379,
		2130903380,
		2130903382,
		2130903383,
		2130903384,
		2130903385,
		2130903386
	};
	public static int[] styleableb5 = {
		2130903364,
		2130903365,
		2130903366,
		2130903367,
		2130903368,
		2130903369,
		2130903370,
		2130904014,
		2130904022,
		2130904083,
		2130904084
	};
	public static int[] styleablec5 = {
		16843039,
		16843040,
		16843840,
		2130903120,
		2130903145,
		2130903375,
		2130904014,
		2130904022
	};
	/**
	 * 30 entries: five small values, then 25 larger ones ending at 2130904270, the same value as
	 * the last entry of styleableO1.
	 */
	public static int[] styleablei5 = {
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130903571,
		2130903572,
		2130903659,
		2130903660,
		2130903855,
		2130904205,
		2130904206,
		2130904207,
		2130904212,
		2130904213,
		2130904214,
		2130904218,
		2130904219,
		2130904220,
		2130904221,
		2130904222,
		2130904226,
		2130904227,
		2130904228,
		2130904261,
		2130904262,
		2130904263,
		2130904268,
		2130904269,
		2130904270
	};
	public static int[] styleablej5 = {
		2130904048,
		2130904049,
		2130904050
	};
	public static int[] styleablek5 = {
		16843039,
		2130903076,
		2130903093,
		2130903117,
		2130903120,
		2130903121,
		2130903456,
		2130903838,
		2130904014,
		2130904022
	};
	public static int[] styleablev5 = {
		16842930,
		16843126,
		16843131,
		16843362,
		2130903963
	};
	public static int[] styleablew5 = {
		16842960,
		2130903355
	};
	/**
	 * The same contents as styleableh in a separate array, so each must be edited on its own.
	 */
	public static int[] styleablex5 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	public static int[] styleabley5 = {
		16843161
	};
	public static int[] styleablez5 = {
		2130903416
	};
	public static int[] styleableA5 = {
		16843044,
		16843045,
		16843074,
		2130904034,
		2130904055,
		2130904101,
		2130904102,
		2130904104,
		2130904215,
		2130904216,
		2130904217,
		2130904260,
		2130904272,
		2130904273
	};
	public static int[] styleableB5 = {
		2130904287
	};
	public static int[] styleableC5 = {
		16842754,
		16842994,
		16843087
	};
	/**
	 * 27 entries with two gaps. The values run 2130904105 to 2130904126, then 2130904128 and
	 * 2130904129, then 2130904131 to 2130904133, so position 22 holds 2130904128, not 2130904127.
	 */
	public static int[] styleableD5 = {
		2130904105,
		2130904106,
		2130904107,
		2130904108,
		2130904109,
		2130904110,
		2130904111,
		2130904112,
		2130904113,
		2130904114,
		2130904115,
		2130904116,
		2130904117,
		2130904118,
		2130904119,
		2130904120,
		2130904121,
		2130904122,
		2130904123,
		2130904124,
		2130904125,
		2130904126,
		2130904128,
		2130904129,
		2130904131,
		2130904132,
		2130904133
	};
	/**
	 * 16 entries: twelve small values at positions 0 to 11, then 2130903552, 2130903561,
	 * 2130904138 and 2130904193 at positions 12 to 15.
	 */
	public static int[] styleableE5 = {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130903552,
		2130903561,
		2130904138,
		2130904193
	};
	public static int[] styleableS5 = {
		2130904188
	};
	/**
	 * 74 entries, so 73 (the value of indexo7) is the last valid position, and 74 or more would
	 * throw.
	 */
	public static int[] styleableU5 = {
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		16843095,
		16843098,
		2130903167,
		2130903168,
		2130903169,
		2130903170,
		2130903171,
		2130903172,
		2130903173,
		2130903174,
		2130903175,
		2130903176,
		2130903177,
		2130903387,
		2130903388,
		2130903389,
		2130903390,
		2130903391,
		2130903392,
		2130903395,
		2130903396,
		2130903462,
		2130903463,
		2130903464,
		2130903465,
		2130903466,
		2130903467,
		2130903468,
		2130903469,
		2130903474,
		2130903475,
		2130903476,
		2130903477,
		2130903478,
		2130903479,
		2130903481,
		2130903482,
		2130903485,
		2130903575,
		2130903576,
		2130903577,
		2130903578,
		2130903584,
		2130903585,
		2130903586,
		2130903587,
		2130903943,
		2130903944,
		2130903945,
		2130903946,
		2130903947,
		2130903956,
		2130903957,
		2130903958,
		2130903965,
		2130903966,
		2130903967,
		2130904014,
		2130904022,
		2130904064,
		2130904065,
		2130904066,
		2130904067,
		2130904068,
		2130904069,
		2130904070,
		2130904096,
		2130904097,
		2130904098
	};
	public static int[] styleablep7 = {
		16842804,
		2130903470,
		2130903471
	};
	/**
	 * 30 entries. Positions 5 to 10 hold the consecutive values 2130903358 to 2130903363, which
	 * are also styleablea[3] to styleablea[8].
	 */
	public static int[] styleablet7 = {
		16842927,
		16843072,
		2130903185,
		2130903274,
		2130903275,
		2130903358,
		2130903359,
		2130903360,
		2130903361,
		2130903362,
		2130903363,
		2130903760,
		2130903762,
		2130903839,
		2130903848,
		2130903910,
		2130903911,
		2130903963,
		2130904091,
		2130904093,
		2130904094,
		2130904232,
		2130904236,
		2130904237,
		2130904238,
		2130904239,
		2130904240,
		2130904241,
		2130904243,
		2130904244
	};
	public static int[] styleableu7 = {
		16842804,
		16842904,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130903120,
		2130904031
	};
	/**
	 * Twelve entries. The first eleven are small values from 16843552 to 16843840, and the last is
	 * 2130904274.
	 */
	public static int[] styleablev7 = {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130904274
	};
	public static int[] styleablew7 = {
		16842960,
		2130903109,
		2130903351,
		2130903352,
		2130903451,
		2130903667,
		2130903900,
		2130903948,
		2130904063,
		2130904275,
		2130904277
	};
	public static int[] styleablex7 = {
		2130903355,
		2130903988,
		2130903989,
		2130903990,
		2130903991
	};
	public static int[] styleabley7 = {
		16842752,
		16842970,
		2130903933,
		2130903936,
		2130904203
	};
	public static int[] styleablez7 = {
		16842964,
		2130903120,
		2130903121
	};
	/**
	 * A single entry, 16842948, which also opens styleabled1, styleablee1, styleableg1 and
	 * styleableL1.
	 */
	public static int[] styleableA7 = {
		16842948
	};
	/**
	 * Three ascending entries, 16842960, 16842994 and 16842995; only positions 0 to 2 are valid.
	 */
	public static int[] styleableB7 = {
		16842960,
		16842994,
		16842995
	};

}
