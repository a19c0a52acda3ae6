package com.lordedor.androidpc.common.control.data;

import android.view.Gravity;

/**
 * 컨트롤러의 enum값을 관리하는 클래스.
 *
 */
public class Attribute {

    /**
     * 현재 Frame이 Viewer모드인가 Editor모드인가를 구분하기 위해 사용하는 enum.
     */
    public static enum FrameMode {
        Editor /** Frame의 모드가 Editor모드일때. */,
        Viewer /** Frame의 모드가 Viewer모드일때. */
    };

    /**
     * 현재 Frame의 전체적인 size를 구분하기 위해 사용하는 enum.
     */
    public static enum FrameSize {
        /**
         * Constants run from smallest to largest, with XLarge_DeX and Unkown after XLarge. Keep
         * that order if code compares ordinals.
         */
        XSmall /** xsmall size type. */,
        Small /** small size type. */,
        Medium /** medium size type. */,
        Large /** large size type. */,
        XLarge /** xlarge size type. */,
        XLarge_DeX /** xlarge dex size type. */,
        Unkown /** unknown size type. */
    };

    /**
     * Frame 상단의 컨트롤들의 표현 모드를 구분하기 위해 사용하는 enum.
     */
    public static enum UIType {
        ToolBox100 /** toolbox mode. */,
        Touch100 /** tablet mode. */,
        Phone100 /** phone mode. */
    };

    /**
     * Frame의 타입을 구분하기 위해 사용하는 enum.
     */
    public static enum FrameType {
        Tablet /** tablet type. */,
        Phone /** phone type. */
    };

    /**
     * 해당 클래스에서 *f에 해당하는 단위를 구분하기 위해 사용하는 enum.
     */
    public static enum Unit {
        /**
         * The ordinal of each constant is its index into UnitArray, so adding, removing or
         * reordering a constant needs the same change there. For example, Inch is ordinal 2, which
         * maps to the double-prime sign, and None maps to the empty string.
         */
        Millimeter /** mm 단위. */,
        Centimeter /** cm 단위. */,
        Inch /** inch 단위를 사용할때. */,
        Pica /** pi 단위를 사용할때. */,
        Geup /** gp 단위를 사용할때. */,
        Pixel /** pixel 단위를 사용할때. */,
        Point /** pt 단위를 사용할때. */,
        Angle /** 단위가 각도일때. */,
        Percentage /** 단위가 % 단위를 사용할때.  */,
        Character /** 글자수 단위를 사용할때. */,
        Second /** 초 단위를 사용할때. */,
        None /** 단위를 설정 하지 않을때. */
    };

    /**
     * 해당 클래스에서 다루는 method들의 인자 type 당 데이터를 구분하기 위해 사용하는 enum.
     */
    public static enum DataType {
        None /** 해당되는 type의 데이터가 전달되지 않았을 때. */,
        /**
         * Combo marks that ComboControl coordinates accompany the call. None means no typed data
         * was passed.
         */
        Combo /** MenibarItem의 pressed state에서 ComboControl의 좌표를 전달할때. */
    };

    /**
     * 컨트롤(container)의 상태를 구분하기 위해 사용하는 enum.
     */
    public static enum DrawStatus {
        /**
         * 컨트롤이 기본 상태일때.
         */
        Normal(0x0000),
        /**
         * 컨트롤이 선택 되었을때.
         */
        Selected(0x0001),
        /**
         * 컨트롤에 focus가 설정 되었을때.
         */
        Focus(0x0002),
        /**
         * 컨트롤에 mouse hover상태일때.
         */
        Hover(0x0004),
        /**
         * 컨트롤이 눌려 졌을때.
         */
        Pressed(0x0010),
        /**
         * 커맨드 버튼이 눌려 졌을때.
         */
        CommandPressed(0x0020),
        /**
         * 링크 버튼이 눌려 졌을때.
         */
        LinkPressed(0x0040),
        /**
         * 커맨드 버튼이 hover 상태일때.
         */
        CommandHovered(0x0060),
        /**
         * 링크 버튼이 hover 상태일때.
         */
        LinkHovered(0x0080),
        /**
         * 팝업이 열렸을때.
         */
        PopupOpened(0x0100),
        /**
         * DropDownPopup이 열렸을때.
         */
        TwoPartPopupOpened(0x0200),
        /**
         * 컨트롤이 비활성화 상태일때.
         */
        Disabled(0x8000);

        /**
         * Most values are single bits so statuses can be OR-ed into one int, but CommandHovered
         * (0x0060) is CommandPressed (0x0020) | LinkPressed (0x0040), so a mask test for either
         * bit also matches it. Compare CommandHovered with == rather than a mask.
         */
        private final int value;
        private DrawStatus(int value) { this.value = value; }
        public int getValue() { return value; }
    };

    /**
     * Expand and Shrink에 사용하기 위해 item의 Expand Target 구분하기 위해 사용하는 enum.
     */
    public static enum ExpandTarget {
        /**.
         * 선언 되지 않았을때
         */
        Undefinded,

        /**
         * 팝업이 Expand and Shrink의 대상일때.
         */
        Popup,

        /**
         * DropDownPopup이 Expand and Shrink의 대상일때.
         */
        DropDown,     
        
        /**
         * WorkspaceNavigation이 Expand and Shrink의 대상일때.
         */
        WorkspaceNavigation  
    };   

    /**
     * Expand and Shrink에 사용하는 enum.
     */
    public static enum ExpandType {
        /**
         * 다른 Expand and Shrink 타겟들도 Shrink시킬때.
         */
        All,

        /**
         * 자신만 Shrink시킬때.
         */
        Single
    };

    /**
     * 팝업이 Close될때 해당 팝업의 레벨 이상의 팝업들을 모두 닫을지 구분하기 위해 사용하는 enum.
     * */
    public static enum ClosePopupByActor {
        /**
         * 해당 팝업과 동일 레벨의 팝업과 해당 레벨 이상의 팝업을 모두 Close해줄때.
         */
        All,

        /**
         * 해당 레벨의 가장 마지막에 배치된 팝업만 Close해줄때.
         */
        Last,

        /**
         * 해당 팝업만 Close해줄때.
         */
        None
    };

    /**
     * MenuItem의 UI Type.
     */
    public static enum Type {
        /**
         * Declaration order sets the ordinals, so a new value should go at the end if ordinals are
         * stored anywhere.
         */
        None,
        SmallImageText,
        LargeImageText,
        ImageText,
        SmallImage,
        LargeImage,
        Image,
        Text,
        MiddleLeft,
        MiddleCenter
    };
    
    public static enum ControlSkinType {
        /**.
         * RAW SKIN
         */
        None, 

        /**
         * Fill ButtonSkin
         */
        ButtonFill, 

        /**
         * Object ButtonSkin
         */
        ButtonObject, 

        /**
         * DrawerOpener ButtonSkin
         */
        DrawerOpener,

        /**
         * ReadOnly Skin
         */
        ReadOnly
    };

    public static enum ControlType {
        /**.
         * NonDefined ControlType
         */
        DontCare, 

        /**
         * TabItem ControlType
         */
        TabItem,
        
        /**
         * ListContainer ControlType
         */
        ListContainer
    };
    
    /**
     * CompositeControl.getContainerType returns None, not null, after its panel is gone, so None
     * also covers a destroyed control.
     */
    public static enum ContainerType {
        /**.
         * 선언 되지 않았을때.
         */
        None, 

        /**
         * MenuBar의 Root.
         */
        MenuBarRoot, 

        /**
         * MenuBar의 Root에 속해서 사용되지 않는 MenuItem이 담겨 있는 컨테이너.
         */
        MenuBarRootItemPanel,

        /**
         * MenuBar In the XyLayout.
         */
        MenuBar,

        /**
         * ToolBox애 panel들을 구성하는 XyLayout.
         */
        ToolBoxRoot,

        /**
         * ToolBox에 담겨 있는 xyLayout에서 Scroll 기능을 하는 버튼이 담겨 있는 컨테이너.
         */
        ToolBoxScrollButton,

        /**
         * ToolBox(SymbolList)를 담고 있는 XyLayout.
         */
        ToolBox,

        /**
         * ToolBar(Sidebar)를 담고 있는 XyLayout.
         */
        ToolBarRoot,

        /**
         * SideBar in the XyLayout.
         */
        ToolBar,

        /**
         * Workspace를 담고 있는 XyLayout.
         */
        Workspace,

        /**
         * Workspace에서 panel을 담고 있는 컨테이너.
         */
        WorkspaceItem,

        /**
         * Workspace Navigation을 담고 있는 XyLayout.
         */
        WorkspaceNavigate,

        /**
         * Workspace Navigation의 back navigate 버튼이 담겨 있는 컨테이너.
         */
        WorkspaceNavigateBackButton,

        /**
         * WorkspaceTab을 담고 있는 XyLayout.
         */
        WorkspaceTab,

        /**
         * StatusBar을 사용했을 경우 StatusBar를 담고 있는 컨트롤.
         */
        StatusBar,

        /**
         * TitleBar을 사용했을 경우 TitleBar를 담고 있는 컨트롤.
         */
        TitleBar,

        /**
         * 팝업을 그리기 위해 사용하는 xyLayout.
         */
        Popup,

        /**
         * 토스트를 그리기 위해 사용할 xyLayout.
         */
        Toast,

        /**
         * 팝업을 그리기 위해 사용할 다이얼로그를 위한 xyLayout.
         */
        Dialog,

        /**
         * 메세지 박스를 그릴 위치의 xyLayout.
         */
        MessageBox,

        /**
         * 현재 Frame을 위한 xyLayout.
         */
        Frame,

        /**
         * ListContainer
         */
        ListContainer,

        /**
         * ListContainerHead
         */
        ListContainerHead,

        /**
         * List
         */
        List,

        /**
         * Tab
         */
        Tab,

        /**
         * TabItem
         */
        TabItem,

        /**
         * 다이얼로그의 버튼을 담고 있는 컨테이너.
         */
        Control,
        
        /**
         * 표준 다이얼로그 버튼 그룹 컨테이너.
         */
        DialogButton,
        
        /**
         * Combo Container.
         */
        Combo,
        
        /**
         * Combo Container. 자동완성 기능 콤보
         */
        EditCombo,  
        
        /**
         * ToolTip 그릴용
         */
        ToolTip,  
        
        /**
         * Spin
         */
        Spin,   
        
        /**
         * ListCombo
         */
        ListCombo,     
        
        /**
         * SymbolGridToolTip
         */
        SymbolGridToolTip,
        
        /**
         * WorkspaceList
         */
        WorkspaceList,
        
        /**
         * ColorPicker
         */
        ColorPicker,
        
        /**
         * PopupColorPicker
         */
        PopupColorPicker,
        
        /**
         * ContextMenu
         */
        ContextMenu,
        
        /**
         * ActionBar
         */
        ActionBar,
        
        /**
         * ListView
         */
        ListView,

        /**
         * Floating
         */
        Floating,

        /**
         * Drawer
         */
        Drawer,

        /**
         * Skin이 버튼 크기를 정할 때 구분하는 컨테이너.
         */
        Pen, Pen2, Shape, Window, CommandButton, ContextMenuRoot, ContextMenuGroup, MultiContextMenuRoot,
        SpinFlat, TempToolBarSelectPopupChild, ToolBoxScroll, WorkspaceSwitch, WorkspaceNavigateSwitch
    };

    /**
     * Context Menu의 Type.
     */
    public static enum ContextMenuType {
        Phone, 
        APC
    };    

    /**
     * check 상태 구분값.
     */
    public static enum Checked {
        /**
         * 참 일경우.
         */
        True (true), 
        /**
         * 거짓 일경우.
         */
        False ( false );
        /**
         * Bridges the enum to a plain boolean, so True.getValue() is true and False.getValue() is
         * false.
         */
        private final boolean value;
        private Checked (boolean value) { this.value = value; }
        public boolean getValue() { return value; }
    };

    /**
     * toggle 상태 구분값.
     */
    public static enum Toggle {
        /**
         * 참 일경우.
         */
        True (true), 
        /**
         * 거짓 일경우.
         */
        False ( false );
        /**
         * Same shape as Checked, but a separate type, so the compiler keeps toggle and check
         * states apart.
         */
        private final boolean value;
        private Toggle (boolean value) { this.value = value; }
        public boolean getValue() { return value; }
    };
    
    /**
     * Visible 상태 구분값.
     */
    public static enum Visible {
        /**
         * 보이게
         */
        Show (0), 
        /**
         * 보이지 않게
         */
        Hide ( 4 ),
        /**
         * 없는 상태로잡고 전에 만드렁 있는 것은 보이지 않게만들고 추가로 만드는 것은 널로 잡는다.
         */
        Collapse ( 8 );
        /**
         * 0, 4 and 8 are the numbers of View.VISIBLE, INVISIBLE and GONE, so getValue() can be
         * handed to the platform as is.
         */
        private final int value;
        private Visible(int value) { this.value = value; }
        public int getValue() { return value; }
        /**
         * Accepts only 0, 4 or 8. Any other int, for example 1, returns false.
         */
        public static boolean isValid( int y ){
            if ( y == Visible.Show.getValue () || y == Visible.Hide.getValue () || y == Visible.Collapse.getValue() ) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 가로 정렬 구분값.
     */
    public static enum HorizAlign {
        /**
         * 버튼 가로 정렬 좌정렬
         */
        Left (Gravity.LEFT), 
        /**
         * 버튼 가로 중앙 정렬
         */
        Center ( Gravity.CENTER_HORIZONTAL ),
        /**
         * 버튼 가로 우정렬
         */
        Right( Gravity.RIGHT );
        /**
         * Values are android Gravity constants: LEFT is 3, CENTER_HORIZONTAL is 1 and RIGHT is 5.
         */
        private final int value;
        private HorizAlign (int value) { this.value = value; }
        public int getValue() { return value; }
        /**
         * Compares the whole int, so a gravity that also carries vertical bits fails. For example,
         * LEFT|TOP (3|48 = 51) returns false, and so does 0.
         */
        public static boolean isValid( int x ){
            if ( x == HorizAlign.Left.getValue() || x == HorizAlign.Center.getValue() || x == HorizAlign.Right.getValue() ) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 세로 정렬 구분값.
     */
    public static enum VertAlign {
        /**
         * 버튼 세로 정렬 상단
         */
        Top (Gravity.TOP), 
        /**
         * 버튼 세로 정렬 중앙
         */    
        Middle ( Gravity.CENTER_VERTICAL ),
        /**
         * 버튼 세로 정렬 하단
         */    
        Bottom( Gravity.BOTTOM );
        /**
         * Values are Gravity constants: TOP is 48, CENTER_VERTICAL is 16 and BOTTOM is 80.
         */
        private final int value;
        private VertAlign (int value) { this.value = value; }
        public int getValue() { return value; }
        /**
         * Exact match only, so a combined gravity such as TOP|LEFT (51) is rejected.
         */
        public static boolean isValid( int y ){
            if ( y == VertAlign.Top.getValue() || y == VertAlign.Middle.getValue() || y == VertAlign.Bottom.getValue() ) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    /**
     * -1 and -2 are the numbers of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. They
     * equal Attribute.Fill and Attribute.Fit below.
     */
    public static enum Height {
        /**
         * 꽉차게
         */
        Fill (-1), 
        /**
         *필요한 content size만큼
         */    
        Fit ( -2 );
        private final int value;
        private Height (int value) { this.value = value; }
        public int getValue() { return value; }
    }
    /**
     * Holds the same numbers as Height, so values from either enum compare equal as ints.
     */
    public static enum LayoutSize {
        /**
         * 꽉차게
         */
        Fill (-1), 
        /**
         *필요한 content size만큼
         */    
        Fit ( -2 );
        private final int value;
        private LayoutSize (int value) { this.value = value; }
        public int getValue() { return value; }
    }

    /**
     * None is the last constant and stands for no declared mode.
     */
    public static enum DexMode { 
        /**
         * single mode
         */
        SingleMode, 
        /**
         * dual mode
         */    
        DualMode,
        /**
         * standalone mode
         */    
        StandaloneMode,
        /**
         * 선언 되지 않았을때.
         */
        None
    }

    public static final String KEY_UITYPE = "FrameUIType";
    public static final String KEY_UITYPE_DEX = "FrameUITypeDeX";
    public static final int ShortPeriod = 0;
    public static final int LongPeriod = 1;
    /**
     * Plain int copies of the Fill and Fit sizes, for int fields such as the ColDef defaults that
     * are not enum-typed. Keep them equal to Height and LayoutSize.
     */
    public static final int Fill = (-1);
    public static final int Fit = (-2);

    /**
     * *f 단위 string 값. 해당 값의 index는 Attribute.Unit의 index와 동일함.
     */
    public static final String[] UnitArray = {
            "mm",
            "cm",
            "\u2033",
            "pi",
            "gp",
            "px",
            "pt",
            "\u00B0",
            "%",
            "ch",
            "sec",
            ""
    };

}
