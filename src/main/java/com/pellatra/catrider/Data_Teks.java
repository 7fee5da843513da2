package com.pellatra.catrider;

public interface Data_Teks {

	public final static String TEKS_DEDICATED = "DEDICATED TO";
	public final static String TEKS_FIRST_TRAINING_1 = "JULY - AUGUST 2012";
	public final static String TEKS_FIRST_TRAINING = "1st TRAINING AND RECRUITMENT EXAMPLE STUDIO";
	/**
	 * The same words as TEKS_FIRST_TRAINING followed by TEKS_FIRST_TRAINING_1. Its four newline
	 * characters break it into five lines when it is drawn.
	 */
	public final static String TEKS_FIRST_TRAINING1 = "1st TRAINING\n AND RECRUITMENT\n EXAMPLE STUDIO \n JULY - AUGUST\n 2012";
	/**
	 * Matches TEKS_FIRST_TRAINING except for the extra closing word.
	 */
	public final static String TEKS_TRAINING = "1st TRAINING AND RECRUITMENT EXAMPLE STUDIO PROJECT";
	public final static String TEKS_PM = "PROJECT MANAGER";
	public final static String TEKS_PRODUCER = "PRODUCER";
	public final static String TEKS_GD = "GAME DESAINER";
	public final static String TEKS_TEAM_COORD = "TEAM COORDINATOR";
	public final static String TEKS_2D_ARTIST = "2D ARTIST";
	public final static String TEKS_PROGRAMMER = "PROGRAMMER";
	public final static String TEKS_SOUND = "SOUND ENGINER";
	/**
	 * Role titles for the trainers. The names that follow are separate constants, and nothing in
	 * this file ties a name to a role.
	 */
	public final static String TEKS_ART_TRAINE = "2D ARTIST TRAINER";
	public final static String TEKS_GD_TRAINE = "GAME DESIGNER TRAINER";
	public final static String TEKS_PUPUT = "SOPHIE TAYLOR";
	public final static String TEKS_AYU = "EMMA LINDGREN";
	public final static String TEKS_BINTANG = "SAMUEL ROSS BAKER";
	public final static String TEKS_AMIKOM = "EXAMPLE COLLEGE";
	public final static String TEKS_DWI = "LIAM PORTER";
	public final static String TEKS_SIGIT = "THOMAS B VANCE J";
	public final static String TEKS_DISVA = "NOAH WELLS";
	public final static String TEKS_FINZA = "LUCAS REED FENWICK";
	public final static String TEKS_FERIKO = "MASON HART";
	public final static String TEKS_AGUS = "PETER HOLM";
	public final static String TEKS_AMIR = "DANIEL R CROSS";
	public final static String TEKS_ADIT = "OLIVER GRANT";
	public final static String TEKS_FANDI = "ETHAN MORROW";
	public final static String TEKS_DINA = "LUCY FARROW";
	public final static String TEKS_ATI = "CLARA O'NEILL";
	public final static String TEKS_PRABA = "OWEN FLETCHER";
	public final static String TEKS_ADAM = "HENRY WALSH";
	/**
	 * A trainer title placed among the names rather than beside the other trainer titles. Where a
	 * constant is declared has no effect on how it is used.
	 */
	public final static String TEKS_PROG_TRAINE = "PROGRAMMER TRAINER";
	public final static String TEKS_AGOES = "MARCUS J BENTON";
	public final static String TEKS_PRATAMA = "ADRIAN COLE MERCER";
	public final static String TEKS_IKHSAN = "CARTER BLAKE JONAS T";
	public final static String TEKS_FAUZI = "JACOB KENT M";
	public final static String TEKS_SANDHY = "VICTOR LANE";
	public final static String TEKS_IRVAN = "GAVIN P. SHAW";
	public final static String TEKS_RORO = "JULIA HAWTHORNE";
	public final static String TEKS_MUTIA = "GRACE HOLLOWAY";
	public final static String TEKS_RAGAL = "MARY ELIZABETH ANNE WHITFIELD";
	/**
	 * Heading for the supporting parties, with the single party name on the next line.
	 */
	public final static String TEKS_SUPPORT_BY = "SUPPORTED BY";
	public final static String TEKS_GIT = "NORTHWIND PARTNERS";
	public final static String TEKS_OTHER_SUPPORT = "OTHER SUPPORT CREW";
	/**
	 * Label for leaving the credits before they finish.
	 */
	public final static String TEKS_SKIP = "SKIP...";
	public final static String TEKS_COPY = "COPYRIGHT (C) STUDIO.EXAMPLE 2012";
	
	//HELP
	
	public final static String TEKS_HELP_1 = "pemain harus";
	/**
	 * Read in order, TEKS_HELP_1 to TEKS_HELP_8 form one Indonesian sentence. It says the player
	 * controls the character's flying height by pressing the up button in the lower-right corner
	 * again and again to climb, and needs to press nothing to descend.
	 */
	public final static String TEKS_HELP_2 = "mengatur tinggi dan rendah";
	public final static String TEKS_HELP_3 = "terbang Karakter";
	public final static String TEKS_HELP_4 = "dengan cara menekan";
	public final static String TEKS_HELP_5 = "tombol up di pojok kanan bawah";
	public final static String TEKS_HELP_6 = "berkali-kali untuk menambah";
	public final static String TEKS_HELP_7 = "tinggi, dan untuk turun";
	/**
	 * This is the last of the eight help lines, so adding a ninth line means updating whatever
	 * draws them as well.
	 */
	public final static String TEKS_HELP_8 = "tidak perlu menekan tombol";
	
}
