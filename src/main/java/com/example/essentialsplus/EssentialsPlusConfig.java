/*
 * Declares the plugin's user-adjustable settings as a RuneLite Config interface; RuneLite supplies
 * the implementation, and each method returns the stored value or, if none is stored, its default
 * body. Settings fall into a few groups: history sampling and retention, Grand Exchange options,
 * an XP HUD, a wiki menu entry, player and enemy attack timers, item price hovers, tree cooldowns,
 * item charges, a Blast Furnace helper and a chat helper. Many groups pair a master toggle with
 * display options such as size, colour and height offset. The position values, not the source
 * order, set the order in the settings panel.
 */
package com.example.essentialsplus;

import com.example.essentialsplus.helpers.TimerTextSize;

import java.awt.Color;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.Range;
import net.runelite.client.config.Units;

/**
 * GROUP is the storage namespace for every keyName below, so renaming it or any keyName leaves
 * saved values unreachable and all affected settings fall back to their defaults.
 */
@ConfigGroup(EssentialsPlusConfig.GROUP)
public interface EssentialsPlusConfig extends Config
{
	/**
	 * Konfigurationsgruppe.
	 */
	String GROUP = "essentialsplus";

	@ConfigItem(keyName = "snapshotSeconds", name = "Min. Abstand Datenpunkte",
		description = "Mindestabstand zwischen zwei gespeicherten Datenpunkten. "
			+ "Unveraenderte Werte werden nie doppelt gespeichert.",
		position = 1)
	@Units("s")
	@Range(min = 10, max = 3600)
	default int snapshotSeconds()
	{
		// With the default of 60, stored data points are at least one minute apart.
		return 60;
	}

	/**
	 * The three retention settings form a chain: raw points for rawDays, then hourly values up to
	 * hourlyDays, then daily values. With the defaults, that is 7 days raw and then hourly data up
	 * to 90 days.
	 */
	@ConfigItem(keyName = "rawDays", name = "Jede Aenderung behalten (Tage)",
		description = "So lange wird jeder einzelne Datenpunkt gespeichert. Danach: stuendliche Werte "
			+ "(Open/Close/Min/Max/Durchschnitt).",
		position = 2)
	@Units(" d")
	@Range(min = 1, max = 90)
	default int rawDays()
	{
		return 7;
	}

	/**
	 * The ranges of rawDays (1 to 90) and hourlyDays (1 to 3650) are independent, so nothing here
	 * stops hourlyDays from being set below rawDays.
	 */
	@ConfigItem(keyName = "hourlyDays", name = "Stuendliche Werte (Tage)",
		description = "So lange bleiben stuendliche Werte erhalten. Aeltere Daten werden zu Tageswerten "
			+ "(Open/Close/Min/Max/Durchschnitt).",
		position = 3)
	@Units(" d")
	@Range(min = 1, max = 3650)
	default int hourlyDays()
	{
		return 90;
	}

	/**
	 * Boolean items render as checkboxes; the default is on.
	 */
	@ConfigItem(keyName = "includeGe", name = "GE-Angebote zaehlen",
		description = "Gold und Items in laufenden Grand Exchange Angeboten mitzaehlen.",
		position = 4)
	default boolean includeGe()
	{
		return true;
	}

	/**
	 * Defaults to on, which asks for hourly revaluation of logged-out characters at current
	 * prices.
	 */
	@ConfigItem(keyName = "revalueOffline", name = "Offline-Charaktere neu bewerten",
		description = "Bewertet ausgeloggte Charaktere stuendlich mit aktuellen GE-Preisen neu "
			+ "(Marktschwankungen im Verlauf).",
		position = 5)
	default boolean revalueOffline()
	{
		return true;
	}

	/**
	 * Position 7 follows position 5, and position 6 is not used here; gaps only affect ordering,
	 * not behaviour.
	 */
	@ConfigItem(keyName = "showGeBuyLimits", name = "GE-Kauflimit (4h) im Interface",
		description = "Zeigt im Grand Exchange direkt das 4-Stunden-Kauflimit, bereits gekaufte Menge "
			+ "und verbleibendes Limit an.",
		position = 7)
	default boolean showGeBuyLimits()
	{
		return true;
	}

	/**
	 * The master switch for the XP HUD is off by default, while its detail toggles from position 9
	 * to 15 keep their own defaults whether it is on or off.
	 */
	@ConfigItem(keyName = "showSkillsHud", name = "XP-HUD im Spiel",
		description = "Zeigt ingame die gefarmte XP pro Skill im gewaehlten Zeitraum (1H, 1D, ...) an.",
		position = 8)
	default boolean showSkillsHud()
	{
		return false;
	}

	/**
	 * Limits how many skills the HUD lists, from 1 to 24; the description says skills with the
	 * most XP come first.
	 */
	@ConfigItem(keyName = "skillsHudMax", name = "XP-HUD max. Skills",
		description = "Maximale Anzahl Skills im XP-HUD (meiste XP zuerst).",
		position = 9)
	@Range(min = 1, max = 24)
	default int skillsHudMax()
	{
		return 8;
	}

	/**
	 * Level and percent are on by default; XP left, time to level, XP per hour and the bar are
	 * off.
	 */
	@ConfigItem(keyName = "skillsHudLevel", name = "XP-HUD: Level",
		description = "Zeigt das aktuelle Level pro Skill im XP-HUD.",
		position = 10)
	default boolean skillsHudLevel()
	{
		return true;
	}

	@ConfigItem(keyName = "skillsHudPercent", name = "XP-HUD: Fortschritt %",
		description = "Zeigt den Fortschritt im aktuellen Level in Prozent.",
		position = 11)
	default boolean skillsHudPercent()
	{
		return true;
	}

	@ConfigItem(keyName = "skillsHudXpLeft", name = "XP-HUD: XP bis Level",
		description = "Zeigt die verbleibende XP bis zum naechsten Level.",
		position = 12)
	default boolean skillsHudXpLeft()
	{
		return false;
	}

	/**
	 * The description bases the estimate on XP per hour in the chosen time range, the same rate
	 * shown by skillsHudXpHour.
	 */
	@ConfigItem(keyName = "skillsHudTimeToLevel", name = "XP-HUD: Zeit bis Level",
		description = "Geschaetzte Zeit bis zum naechsten Level (basierend auf XP/h im gewaehlten Zeitraum).",
		position = 13)
	default boolean skillsHudTimeToLevel()
	{
		return false;
	}

	@ConfigItem(keyName = "skillsHudXpHour", name = "XP-HUD: XP/h",
		description = "Zeigt XP pro Stunde aktiver Trainingszeit im gewaehlten Zeitraum.",
		position = 14)
	default boolean skillsHudXpHour()
	{
		return false;
	}

	@ConfigItem(keyName = "skillsHudProgressBar", name = "XP-HUD: Fortschrittsbalken",
		description = "Zeigt einen Balken mit dem Fortschritt zum naechsten Level.",
		position = 15)
	default boolean skillsHudProgressBar()
	{
		return false;
	}

	/**
	 * Position 20 leaves a gap after the HUD block at 15.
	 */
	@ConfigItem(keyName = "wikiMenuOption", name = "Wiki im Rechtsklick-Menue",
		description = "Fuegt beim Rechtsklick auf NPCs, Objekte und Items eine 'Wiki'-Option hinzu, "
			+ "die die Seite im Spiel oeffnet.",
		position = 20)
	default boolean wikiMenuOption()
	{
		return true;
	}

	/**
	 * The toggle sits at position 30, while its display options sit at 40 to 44, so they appear
	 * lower in the panel than the toggle.
	 */
	@ConfigItem(keyName = "attackTimer", name = "Attack Timer",
		description = "Zeigt ueber dem eigenen Kopf, wie viele Ticks bis zum naechsten Angriff verbleiben (0 = Angriff).",
		position = 30)
	default boolean attackTimer()
	{
		return false;
	}

	/**
	 * The description sets a default enemy attack speed of 4 ticks until the speed is learned from
	 * observed attacks.
	 */
	@ConfigItem(keyName = "enemyAttackTimer", name = "Enemy Attack Timer",
		description = "Zeigt ueber NPCs, die dich angreifen, die Ticks bis zu ihrem naechsten Angriff. "
			+ "Die Angriffsgeschwindigkeit wird aus ihren Angriffen gelernt (Standard 4).",
		position = 31)
	default boolean enemyAttackTimer()
	{
		return false;
	}

	/**
	 * The display options for this toggle are at positions 60 to 62 and are declared before the
	 * attack timer options, although they come after them in the panel.
	 */
	@ConfigItem(keyName = "enemyAttackStyle", name = "Enemy Attack Style",
		description = "Zeigt ueber NPCs, die dich angreifen, womit sie zuletzt angegriffen haben "
			+ "(Nahkampf, Fernkampf, Magie).",
		position = 32)
	default boolean enemyAttackStyle()
	{
		return false;
	}

	/**
	 * Master switch for the hover line; the GE and HA sub-toggles are both on by default and can
	 * each be turned off independently.
	 */
	@ConfigItem(keyName = "itemPrices", name = "Item Preise",
		description = "Zeigt beim Hovern ueber Inventar-Items eine Zeile mit GE- und/oder HA-Preis.",
		position = 33)
	default boolean itemPrices()
	{
		return false;
	}

	@ConfigItem(keyName = "itemPricesGe", name = "Item Preise: GE",
		description = "GE-Preis in der Hover-Zeile anzeigen.",
		position = 34)
	default boolean itemPricesGe()
	{
		return true;
	}

	@ConfigItem(keyName = "itemPricesHa", name = "Item Preise: HA",
		description = "High-Alch-Wert in der Hover-Zeile anzeigen.",
		position = 35)
	default boolean itemPricesHa()
	{
		return true;
	}

	/**
	 * Off by default; the respawn and chop sub-toggles at 70 and 71 default to on.
	 */
	@ConfigItem(keyName = "treeCooldowns", name = "Tree Cooldowns",
		description = "Zeigt Respawn-Countdown auf gefaellten Baeumen und verbleibende Hack-Zeit auf langlebigen Baeumen.",
		position = 36)
	default boolean treeCooldowns()
	{
		return false;
	}

	@ConfigItem(keyName = "itemCharges", name = "Item charges",
		description = "Zeigt Ladungen und F\u00fcllst\u00e4nde direkt auf Item-Icons an (Blowpipe, Trident, Tome, Quiver, Loot-Bag, Coal-Bag).",
		position = 37)
	default boolean itemCharges()
	{
		return false;
	}

	/**
	 * Unlike most descriptions here, this one is written in English.
	 */
	@ConfigItem(keyName = "blastFurnace", name = "Blast Furnace helper",
		description = "Highlights conveyor belt, bar dispenser, and bank chest, and shows "
			+ "coal in furnace, coffer time, and craftable bars from bank ores. Right-click "
			+ "the toggle for options.",
		position = 38)
	default boolean blastFurnace()
	{
		return false;
	}

	// --- Enemy Attack Style: Darstellung (unabhaengig vom Timer) ---------------------
	@ConfigItem(keyName = "enemyAttackStyleText", name = "Enemy Attack Style: Text statt Icon",
		description = "Zeigt 'Melee', 'Range' oder 'Mage' statt des Gebets-Icons.",
		position = 60)
	default boolean enemyAttackStyleText()
	{
		// Switches the style marker between an icon and a text label; off keeps the icon.
		return false;
	}

	/**
	 * TimerTextSize is an enum, so the panel shows it as a dropdown, and NORMAL is the default
	 * here as for the timers.
	 */
	@ConfigItem(keyName = "enemyAttackStyleSize", name = "Enemy Attack Style: Groesse",
		description = "Groesse von Icon bzw. Text.",
		position = 61)
	default TimerTextSize enemyAttackStyleSize()
	{
		return TimerTextSize.NORMAL;
	}

	/**
	 * The range for this offset is -100 to 300, wider than the -100 to 200 of the timer offsets.
	 * The default of 60 is higher than their 30, which gives room for both markers above one head.
	 */
	@ConfigItem(keyName = "enemyAttackStyleOffset", name = "Enemy Attack Style: Hoehe",
		description = "Abstand ueber dem Kopf, unabhaengig vom Enemy Attack Timer.",
		position = 62)
	@Range(min = -100, max = 300)
	default int enemyAttackStyleOffset()
	{
		return 60;
	}

	// --- Attack Timer: Darstellung --------------------------------------------------
	@ConfigItem(keyName = "attackTimerBar", name = "Attack Timer: Tick-Balken",
		description = "Zeigt unter der Zahl einen Balken mit einem Kaestchen pro Tick.",
		position = 40)
	default boolean attackTimerBar()
	{
		return false;
	}

	/**
	 * Size of the attack timer number, from the same enum as the other size settings.
	 */
	@ConfigItem(keyName = "attackTimerSize", name = "Attack Timer: Textgroesse",
		description = "Groesse der Zahl.",
		position = 41)
	default TimerTextSize attackTimerSize()
	{
		return TimerTextSize.NORMAL;
	}

	/**
	 * Color items use a colour picker; this colour is used until the count reaches 0, after which
	 * attackTimerReadyColor applies.
	 */
	@ConfigItem(keyName = "attackTimerColor", name = "Attack Timer: Farbe",
		description = "Farbe der Zahl und des Balkens.",
		position = 42)
	default Color attackTimerColor()
	{
		return Color.WHITE;
	}

	@ConfigItem(keyName = "attackTimerReadyColor", name = "Attack Timer: Farbe bei 0",
		description = "Farbe, wenn der Angriff faellig ist (0).",
		position = 43)
	default Color attackTimerReadyColor()
	{
		// new Color(int) reads a packed 0xRRGGBB value and makes it fully opaque. Because the
		// default method builds a new Color on each call, callers should compare colours with
		// equals, not ==.
		return new Color(0x66ff66);
	}

	/**
	 * A negative offset down to -100 is allowed, which can place the number lower than it would be
	 * at 0.
	 */
	@ConfigItem(keyName = "attackTimerOffset", name = "Attack Timer: Hoehe",
		description = "Abstand ueber dem Kopf.",
		position = 44)
	@Range(min = -100, max = 200)
	default int attackTimerOffset()
	{
		return 30;
	}

	// --- Enemy Attack Timer: Darstellung --------------------------------------------
	@ConfigItem(keyName = "enemyAttackTimerBar", name = "Enemy Attack Timer: Tick-Balken",
		description = "Zeigt unter der Zahl einen Balken mit einem Kaestchen pro Tick.",
		position = 50)
	default boolean enemyAttackTimerBar()
	{
		return false;
	}

	@ConfigItem(keyName = "enemyAttackTimerSize", name = "Enemy Attack Timer: Textgroesse",
		description = "Groesse der Zahl.",
		position = 51)
	default TimerTextSize enemyAttackTimerSize()
	{
		return TimerTextSize.NORMAL;
	}

	@ConfigItem(keyName = "enemyAttackTimerColor", name = "Enemy Attack Timer: Farbe",
		description = "Farbe der Zahl und des Balkens.",
		position = 52)
	default Color enemyAttackTimerColor()
	{
		return new Color(0xff7043);
	}

	/**
	 * Ready colour for enemy timers when the count reaches 0; its default value is the same as the
	 * player timer's ready colour.
	 */
	@ConfigItem(keyName = "enemyAttackTimerReadyColor", name = "Enemy Attack Timer: Farbe bei 0",
		description = "Farbe, wenn der Angriff faellig ist (0).",
		position = 53)
	default Color enemyAttackTimerReadyColor()
	{
		return new Color(0x66ff66);
	}

	@ConfigItem(keyName = "enemyAttackTimerOffset", name = "Enemy Attack Timer: Hoehe",
		description = "Abstand ueber dem Kopf.",
		position = 54)
	@Range(min = -100, max = 200)
	default int enemyAttackTimerOffset()
	{
		return 30;
	}

	// --- Tree Cooldowns: Darstellung ------------------------------------------------
	@ConfigItem(keyName = "treeCooldownRespawn", name = "Tree Cooldowns: Respawn",
		description = "Respawn-Countdown ueber Baumstuempfen anzeigen.",
		position = 70)
	default boolean treeCooldownRespawn()
	{
		return true;
	}

	@ConfigItem(keyName = "treeCooldownChop", name = "Tree Cooldowns: Hackzeit",
		description = "Verbleibende Hack-Zeit ueber Baeumen waehrend des Faellens anzeigen.",
		position = 71)
	default boolean treeCooldownChop()
	{
		return true;
	}

	@ConfigItem(keyName = "treeCooldownBar", name = "Tree Cooldowns: Fortschrittsbalken",
		description = "Zeigt einen kleinen Fortschrittsbalken unter der Sekundenzahl.",
		position = 72)
	default boolean treeCooldownBar()
	{
		return false;
	}

	/**
	 * Size of the countdown number, from the same enum as the other size settings.
	 */
	@ConfigItem(keyName = "treeCooldownSize", name = "Tree Cooldowns: Textgroesse",
		description = "Groesse der Zahl.",
		position = 73)
	default TimerTextSize treeCooldownSize()
	{
		return TimerTextSize.NORMAL;
	}

	@ConfigItem(keyName = "treeCooldownColor", name = "Tree Cooldowns: Farbe",
		description = "Farbe der Zahl.",
		position = 74)
	default Color treeCooldownColor()
	{
		return new Color(0x8fbf3f);
	}

	/**
	 * Per the description, this colour applies just before or at respawn, not only when the count
	 * reaches exactly 0.
	 */
	@ConfigItem(keyName = "treeCooldownReadyColor", name = "Tree Cooldowns: Farbe bei Bereit",
		description = "Farbe kurz vor bzw. beim Respawn.",
		position = 75)
	default Color treeCooldownReadyColor()
	{
		return new Color(0x66ff66);
	}

	/**
	 * The default height of 50 is measured above the stump or tree base, not above a character's
	 * head.
	 */
	@ConfigItem(keyName = "treeCooldownOffset", name = "Tree Cooldowns: Hoehe",
		description = "Abstand ueber dem Stumpf bzw. der Baum-Basis.",
		position = 76)
	@Range(min = -100, max = 200)
	default int treeCooldownOffset()
	{
		return 50;
	}

	/**
	 * Weapons and bags are separate sub-toggles of itemCharges, at positions 80 and 81.
	 */
	@ConfigItem(keyName = "itemChargesWeapons", name = "Item Charges: Waffen & Rüstung",
		description = "Ladungen von Waffen und Rüstungsteilen anzeigen.",
		position = 80)
	default boolean itemChargesWeapons()
	{
		return true;
	}

	@ConfigItem(keyName = "itemChargesBags", name = "Item Charges: Beutel & Säcke",
		description = "Geldwert im Looting Bag und Füllstand des Coal Bags anzeigen.",
		position = 81)
	default boolean itemChargesBags()
	{
		return true;
	}

	/**
	 * The description warns that the varbits behind bank charges are shared across the character,
	 * so charges shown on banked copies may not belong to that exact item.
	 */
	@ConfigItem(keyName = "itemChargesBank", name = "Item Charges: Bank",
		description = "Ladungen auch auf Items im Bank-Interface anzeigen (Achtung: Varbits sind charakterweit).",
		position = 82)
	default boolean itemChargesBank()
	{
		return true;
	}

	/**
	 * Defaults to SMALL, unlike the timer sizes, since the text is drawn on item icons.
	 */
	@ConfigItem(keyName = "itemChargesSize", name = "Item Charges: Textgröße",
		description = "Schriftgröße der Ladungsanzeige.",
		position = 83)
	default TimerTextSize itemChargesSize()
	{
		return TimerTextSize.SMALL;
	}

	@ConfigItem(keyName = "itemChargesColor", name = "Item Charges: Farbe",
		description = "Farbe der primären Ladungszahl.",
		position = 84)
	default Color itemChargesColor()
	{
		return Color.WHITE;
	}

	/**
	 * Secondary values such as a quiver blessing are drawn in this colour instead of
	 * itemChargesColor.
	 */
	@ConfigItem(keyName = "itemChargesSecondaryColor", name = "Item Charges: Sekundärfarbe",
		description = "Farbe für Sekundärwerte (z. B. Quiver-Blessing, Darts-Marker).",
		position = 85)
	default Color itemChargesSecondaryColor()
	{
		return new Color(0xc0c0c0);
	}

	@ConfigItem(keyName = "itemChargesLowColor", name = "Item Charges: Warnfarbe",
		description = "Farbe bei niedrigem Ladungsstand.",
		position = 86)
	default Color itemChargesLowColor()
	{
		return new Color(0xff3333);
	}

	/**
	 * The description reserves 0 as off, and 0 is also the default, so no warning colour is used
	 * until a threshold is set; the upper bound is 10000.
	 */
	@ConfigItem(keyName = "itemChargesLowAt", name = "Item Charges: Niedrig ab",
		description = "Schwellenwert für niedrige Ladungen (0 = deaktiviert).",
		position = 87)
	@Range(min = 0, max = 10000)
	default int itemChargesLowAt()
	{
		return 0;
	}

	// --- Chat helper -------------------------------------------------------------
	@ConfigItem(keyName = "chatHelper", name = "Chat helper",
		description = "Automatisches Aufräumen alter Nachrichten (nach 1 Minute), Duplikate (x2, x3), Spam-Filter, Namen-Highlight & Kopieren.",
		position = 90)
	default boolean chatHelper()
	{
		return false;
	}

	@ConfigItem(keyName = "chatAutoClear", name = "Chat: Auto-Clear",
		description = "Entfernt alte Nachrichten nach Ablauf der gewählten Zeit automatisch aus dem Chat.",
		position = 91)
	default boolean chatAutoClear()
	{
		return true;
	}

	/**
	 * Lifetime in seconds, from 10 to 600. The default of 60 matches the one minute named in the
	 * chatHelper description, which changes only in text if this value changes.
	 */
	@ConfigItem(keyName = "chatAutoClearTime", name = "Chat: Auto-Clear Zeit",
		description = "Zeit in Sekunden, nach der Nachrichten automatisch verschwinden.",
		position = 92)
	@Range(min = 10, max = 600)
	@Units("s")
	default int chatAutoClearTime()
	{
		return 60;
	}

	/**
	 * Each clear toggle covers one message category; game and public default to on, private and
	 * clan to off.
	 */
	@ConfigItem(keyName = "chatClearGame", name = "Chat: Spiel-Nachrichten leeren",
		description = "Spiel-, System- und Examine-Meldungen automatisch aufräumen.",
		position = 93)
	default boolean chatClearGame()
	{
		return true;
	}

	@ConfigItem(keyName = "chatClearPublic", name = "Chat: Öffentlichen Chat leeren",
		description = "Öffentliche Spielernachrichten automatisch aufräumen.",
		position = 94)
	default boolean chatClearPublic()
	{
		return true;
	}

	/**
	 * Off by default, according to its description, so that private conversations are kept.
	 */
	@ConfigItem(keyName = "chatClearPrivate", name = "Chat: Private Nachrichten leeren",
		description = "Private Nachrichten (PMs) ebenfalls aufräumen (Standard: Aus, um Konversationen zu behalten).",
		position = 95)
	default boolean chatClearPrivate()
	{
		return false;
	}

	@ConfigItem(keyName = "chatClearClan", name = "Chat: Clan- & Freunde-Chat leeren",
		description = "Clan- und Gruppen-Nachrichten ebenfalls aufräumen (Standard: Aus).",
		position = 96)
	default boolean chatClearClan()
	{
		return false;
	}

	/**
	 * Only consecutive identical messages are merged, and the count is appended as x2, x3 and so
	 * on.
	 */
	@ConfigItem(keyName = "chatCollapseDuplicates", name = "Chat: Duplikate zusammenfassen",
		description = "Fasst aufeinanderfolgende gleiche Meldungen zu (x2, x3...) zusammen.",
		position = 97)
	default boolean chatCollapseDuplicates()
	{
		return true;
	}

	@ConfigItem(keyName = "chatFilterSpam", name = "Chat: Spam & Systemlärm filtern",
		description = "Filtert repetitive, unnötige Systemmeldungen ('Nothing interesting happens' etc.) und Spam.",
		position = 98)
	default boolean chatFilterSpam()
	{
		return true;
	}

	@ConfigItem(keyName = "chatHighlightName", name = "Chat: Eigenen Namen hervorheben",
		description = "Hebt deinen Spielernamen in Spielernachrichten farblich hervor.",
		position = 99)
	default boolean chatHighlightName()
	{
		return true;
	}

	/**
	 * Used only for highlighting the player's own name, which needs chatHighlightName to be on.
	 */
	@ConfigItem(keyName = "chatHighlightColor", name = "Chat: Highlight-Farbe",
		description = "Farbe für die Namens-Hervorhebung.",
		position = 100)
	default Color chatHighlightColor()
	{
		return new Color(0xffd700);
	}

	/**
	 * Adds a 'Copy message' entry to the right-click menu of chat messages; it is on by default.
	 */
	@ConfigItem(keyName = "chatCopyToClipboard", name = "Chat: Kopieren im Rechtsklick-Menü",
		description = "Fügt beim Rechtsklick auf eine Chat-Nachricht die Option 'Copy message' hinzu.",
		position = 101)
	default boolean chatCopyToClipboard()
	{
		return true;
	}
}
