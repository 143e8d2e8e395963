package com.garnetix.koqeeC;

public final class R {
	public static final class styleable {
		/**
		 * Attributes that can be used with a AbsSpinner.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #AbsSpinner_entries com.garnetix.koqeeC:entries}</code></td><td></td></tr>
		 * </table>
		 * @see #AbsSpinner_entries
		 */
		public static final int[] AbsSpinner = { 2130771994 };
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#entries}
		 * attribute's value can be found in the {@link #AbsSpinner} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:entries
		 */
		public static final int AbsSpinner_entries = 0;
		/**
		 * Attributes that can be used with a CircleImageView.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #CircleImageView_border_width com.garnetix.koqeeC:border_width}</code></td><td></td></tr>
		 * <tr><td><code>{@link #CircleImageView_border_color com.garnetix.koqeeC:border_color}</code></td><td></td></tr>
		 * </table>
		 * @see #CircleImageView_border_width
		 * @see #CircleImageView_border_color
		 */
		public static final int[] CircleImageView = {
			2130771989, 2130771990
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#border_width}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:border_width
		 */
		public static final int CircleImageView_border_width = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#border_color}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:border_color
		 */
		public static final int CircleImageView_border_color = 1;
		/**
		 * Attributes that can be used with a ExpandableLayout.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #ExpandableLayout_headerLayout com.garnetix.koqeeC:headerLayout}</code></td><td></td></tr>
		 * <tr><td><code>{@link #ExpandableLayout_contentLayout com.garnetix.koqeeC:contentLayout}</code></td><td></td></tr>
		 * <tr><td><code>{@link #ExpandableLayout_duration com.garnetix.koqeeC:duration}</code></td><td></td></tr>
		 * </table>
		 * @see #ExpandableLayout_headerLayout
		 * @see #ExpandableLayout_contentLayout
		 * @see #ExpandableLayout_duration
		 */
		public static final int[] ExpandableLayout = {
			2130771991, 2130771992, 2130771993
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#contentLayout}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:contentLayout
		 */
		public static final int ExpandableLayout_contentLayout = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#duration}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:duration
		 */
		public static final int ExpandableLayout_duration = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerLayout}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerLayout
		 */
		public static final int ExpandableLayout_headerLayout = 0;
		/**
		 * Attributes that can be used with a Gallery.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #Gallery_gravity com.garnetix.koqeeC:gravity}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_animationDuration com.garnetix.koqeeC:animationDuration}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_spacing com.garnetix.koqeeC:spacing}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_unselectedAlpha com.garnetix.koqeeC:unselectedAlpha}</code></td><td></td></tr>
		 * </table>
		 * @see #Gallery_gravity
		 * @see #Gallery_animationDuration
		 * @see #Gallery_spacing
		 * @see #Gallery_unselectedAlpha
		 */
		public static final int[] Gallery = {
			2130771995, 2130771997, 2130771998,
			2130771999
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#animationDuration}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:animationDuration
		 */
		public static final int Gallery_animationDuration = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#gravity}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:gravity
		 */
		public static final int Gallery_gravity = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#spacing}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:spacing
		 */
		public static final int Gallery_spacing = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#unselectedAlpha}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:unselectedAlpha
		 */
		public static final int Gallery_unselectedAlpha = 3;
		/**
		 * Attributes that can be used with a WeekView.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #WeekView_firstDayOfWeek com.garnetix.koqeeC:firstDayOfWeek}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourHeight com.garnetix.koqeeC:hourHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_textSize com.garnetix.koqeeC:textSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventTextSize com.garnetix.koqeeC:eventTextSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnPadding com.garnetix.koqeeC:headerColumnPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerRowPadding com.garnetix.koqeeC:headerRowPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_columnGap com.garnetix.koqeeC:columnGap}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnTextColor com.garnetix.koqeeC:headerColumnTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_noOfVisibleDays com.garnetix.koqeeC:noOfVisibleDays}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerRowBackgroundColor com.garnetix.koqeeC:headerRowBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_dayBackgroundColor com.garnetix.koqeeC:dayBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourSeparatorColor com.garnetix.koqeeC:hourSeparatorColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_todayBackgroundColor com.garnetix.koqeeC:todayBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_todayHeaderTextColor com.garnetix.koqeeC:todayHeaderTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourSeparatorHeight com.garnetix.koqeeC:hourSeparatorHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventTextColor com.garnetix.koqeeC:eventTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventPadding com.garnetix.koqeeC:eventPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnBackground com.garnetix.koqeeC:headerColumnBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_dayNameLength com.garnetix.koqeeC:dayNameLength}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_overlappingEventGap com.garnetix.koqeeC:overlappingEventGap}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventMarginVertical com.garnetix.koqeeC:eventMarginVertical}</code></td><td></td></tr>
		 * </table>
		 * @see #WeekView_firstDayOfWeek
		 * @see #WeekView_hourHeight
		 * @see #WeekView_textSize
		 * @see #WeekView_eventTextSize
		 * @see #WeekView_headerColumnPadding
		 * @see #WeekView_headerRowPadding
		 * @see #WeekView_columnGap
		 * @see #WeekView_headerColumnTextColor
		 * @see #WeekView_noOfVisibleDays
		 * @see #WeekView_headerRowBackgroundColor
		 * @see #WeekView_dayBackgroundColor
		 * @see #WeekView_hourSeparatorColor
		 * @see #WeekView_todayBackgroundColor
		 * @see #WeekView_todayHeaderTextColor
		 * @see #WeekView_hourSeparatorHeight
		 * @see #WeekView_eventTextColor
		 * @see #WeekView_eventPadding
		 * @see #WeekView_headerColumnBackground
		 * @see #WeekView_dayNameLength
		 * @see #WeekView_overlappingEventGap
		 * @see #WeekView_eventMarginVertical
		 */
		public static final int[] WeekView = {
			2130771968, 2130771969, 2130771970,
			2130771971, 2130771972, 2130771973,
			2130771974, 2130771975, 2130771976,
			2130771977, 2130771978,
			2130771979, 2130771980,
			2130771981, 2130771982,
			2130771983, 2130771984, 2130771985,
			2130771986, 2130771987,
			2130771988
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#columnGap}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:columnGap
		 */
		public static final int WeekView_columnGap = 6;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#dayBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:dayBackgroundColor
		 */
		public static final int WeekView_dayBackgroundColor = 10;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#dayNameLength}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:dayNameLength
		 */
		public static final int WeekView_dayNameLength = 18;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventMarginVertical}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventMarginVertical
		 */
		public static final int WeekView_eventMarginVertical = 20;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventPadding
		 */
		public static final int WeekView_eventPadding = 16;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventTextColor
		 */
		public static final int WeekView_eventTextColor = 15;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventTextSize}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventTextSize
		 */
		public static final int WeekView_eventTextSize = 3;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#firstDayOfWeek}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:firstDayOfWeek
		 */
		public static final int WeekView_firstDayOfWeek = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnBackground}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnBackground
		 */
		public static final int WeekView_headerColumnBackground = 17;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnPadding
		 */
		public static final int WeekView_headerColumnPadding = 4;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnTextColor
		 */
		public static final int WeekView_headerColumnTextColor = 7;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerRowBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerRowBackgroundColor
		 */
		public static final int WeekView_headerRowBackgroundColor = 9;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerRowPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerRowPadding
		 */
		public static final int WeekView_headerRowPadding = 5;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourHeight}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourHeight
		 */
		public static final int WeekView_hourHeight = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourSeparatorColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourSeparatorColor
		 */
		public static final int WeekView_hourSeparatorColor = 11;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourSeparatorHeight}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourSeparatorHeight
		 */
		public static final int WeekView_hourSeparatorHeight = 14;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#noOfVisibleDays}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:noOfVisibleDays
		 */
		public static final int WeekView_noOfVisibleDays = 8;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#overlappingEventGap}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:overlappingEventGap
		 */
		public static final int WeekView_overlappingEventGap = 19;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#textSize}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:textSize
		 */
		public static final int WeekView_textSize = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#todayBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:todayBackgroundColor
		 */
		public static final int WeekView_todayBackgroundColor = 12;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#todayHeaderTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:todayHeaderTextColor
		 */
		public static final int WeekView_todayHeaderTextColor = 13;
	};
}
