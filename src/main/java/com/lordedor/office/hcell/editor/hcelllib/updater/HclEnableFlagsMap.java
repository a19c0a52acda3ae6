package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Looked up by beforeCheckEnable with the control's command, or with its updater's simple class
 * name when the command is null, so keys must match exactly. Each pair is passed unchanged to
 * checkFlagEnabled, and commands with no entry skip that check.
 */
public class HclEnableFlagsMap {
	// 명령별로 (enable 될 수 있는 모드 플래그, 그래도 enable 되어서는 안 되는 모드 플래그) 를 담는 맵
	public static Map<String, Pair<Integer, Integer>> FlagsMap = new HashMap<String, Pair<Integer, Integer> >();
	static {
    	FlagsMap.put("New", Pair.create(4097, 0));//신규
    	FlagsMap.put("TemplateDlg", Pair.create(4097, 0));//템플릿 메뉴
    	// Several keys here are also on the non-paying user list in beforeCheckEnable, and those
    	// users still have to pass this flag check.
    	FlagsMap.put("OpenDlg", Pair.create(536875009, 0));//불러오기
    	FlagsMap.put("SaveDlg", Pair.create(2, 17));
    	FlagsMap.put("SaveAsDlg", Pair.create(2, 0));
    	FlagsMap.put("ShowCellFormatWs", Pair.create(131088, 1));//셀서식 메뉴
    	FlagsMap.put("PivotTableWS", Pair.create(131088, 1));//피벗테이블 메뉴
    	FlagsMap.put("HorizChartAxis", Pair.create(268435456, 1));//차트
    	FlagsMap.put("VertChartAxis", Pair.create(268435456, 1));//차트
    	FlagsMap.put("HorizChartAxisTitle", Pair.create(268435456, 1));//차트
    	FlagsMap.put("VertChartAxisTitle", Pair.create(268435456, 1));//차트
    	FlagsMap.put("NoneChartTitle", Pair.create(268435456, 1));//차트
    	FlagsMap.put("TopChartTitle", Pair.create(268435456, 1));//차트
    	FlagsMap.put("CenterChartTitle", Pair.create(268435456, 1));//차트
    	FlagsMap.put("NoneChartDataLabel", Pair.create(268435456, 1));//차트
    	FlagsMap.put("ShowChartDataLabel", Pair.create(268435456, 1));//차트
    	FlagsMap.put("HorizChartGrid", Pair.create(268435456, 1));//차트
    	FlagsMap.put("VertChartGrid", Pair.create(268435456, 1));//차트
    	FlagsMap.put("HorizChartAssistGrid", Pair.create(268435456, 1));//차트
    	FlagsMap.put("VertChartAssistGrid", Pair.create(268435456, 1));//차트
    	FlagsMap.put("NoneChartLegend", Pair.create(268435456, 1));//차트
    	FlagsMap.put("RightChartLegend", Pair.create(268435456, 1));//차트
    	FlagsMap.put("TopChartLegend", Pair.create(268435456, 1));//차트
    	FlagsMap.put("LeftChartLegend", Pair.create(268435456, 1));//차트
    	FlagsMap.put("BottomChartLegend", Pair.create(268435456, 1));//차트
    	FlagsMap.put("ChartLayoutList", Pair.create(268435456, 0));//차트
    	FlagsMap.put("ChartColorList", Pair.create(268435456, 0));//차트
    	FlagsMap.put("ChartStyleList", Pair.create(268435456, 0));//차트
    	// Matches the value hard-coded for MultiSelect in beforeCheckEnable. That copy, not this
    	// entry, decides the pick range exemption, so change both together.
    	FlagsMap.put("MultiSelect", Pair.create(1028, 0));//멀티선택
    	FlagsMap.put("FindReplaceDlg", Pair.create(538054656, 0));//찾기대화상자
    	FlagsMap.put("SaveAsPDFDlg", Pair.create(2, 0));
    	FlagsMap.put("DocInfoDlg", Pair.create(4096, 0));//문서속성 대화상자
    	FlagsMap.put("DocPasswordDlg", Pair.create(4096, 0));//문서암호 대화상자
    	FlagsMap.put("SetupPageDlg", Pair.create(536875008, 0));//페이지설정 대화상자
    	FlagsMap.put("PrintDlg", Pair.create(536875008, 2));//인쇄설정 대화상자
    	FlagsMap.put("SendFileDlg", Pair.create(4096, 0));//파일보내기 대화상자
    	FlagsMap.put("EmptyTabColor", Pair.create(4104, 0));//통합문서구성 탭 색
    	FlagsMap.put("TabColorList", Pair.create(4104, 0));//통합문서구성 탭 색
    	FlagsMap.put("ConditionFormatStessBetween", Pair.create(1200144, 1));//조건부 서식 사이
    	FlagsMap.put("ConditionFormatStessSame", Pair.create(1200144, 1));//조건부 서식 같은
    	FlagsMap.put("ConditionFormatStessDuplicate", Pair.create(1200144, 1));//조건부 서식 중복 값
    	FlagsMap.put("ConditionFormatTopBottomTop10percent", Pair.create(1200144, 1));//조건부 서식 상위 10개
    	FlagsMap.put("ConditionFormatTopBottomBottom10percent", Pair.create(1200144, 1));//조건부 서식 하위 10개
    	FlagsMap.put("ConditionFormatDatabarList", Pair.create(1200144, 1));//조건부 서식 셀 막대
    	FlagsMap.put("ConditionFormatGradationList", Pair.create(1200144, 1));//조건부 서식 색조
    	FlagsMap.put("ConditionFormatDeleteRuleSelectCell", Pair.create(1200144, 1));//조건부 서식 삭제 규칙
    	FlagsMap.put("CellFormatPercentStyle", Pair.create(131088, 1));// 셀서식 백분율 스타일
    	FlagsMap.put("CellFormatCommaStyle", Pair.create(1183760, 1));// 셀서식 쉼표 스타일
   		FlagsMap.put("UsefulSentenceCreatePeopleSheetNameCreateDate", Pair.create(134357008, 1));//사용자 시트 이름 삽입기능 메뉴
   		FlagsMap.put("InsertShapeList", Pair.create(0, 1));// 도형삽입
   		FlagsMap.put("InsertPictureDlg", Pair.create(0, 0));// 그림 삽입
   		FlagsMap.put("ClipArtDlg", Pair.create(0, 0));// 클립아트 삽입
   		FlagsMap.put("CameraPicture", Pair.create(0, 0));// 카메라 그림 삽입
   		FlagsMap.put("FinanceFunctionList", Pair.create(4325376, 1));// 재무함수 List
   		FlagsMap.put("StringFunctionList", Pair.create(4325376, 1));// 텍스트함수 List
   		FlagsMap.put("SearchFunctionList", Pair.create(4325376, 1));// 찾기와참조함수 List
   		FlagsMap.put("LogicalFunctionList", Pair.create(4325376, 1));// 논리함수 List
   		FlagsMap.put("DateTimeFunctionList", Pair.create(4325376, 1));// 날짜 및 시간함수 List
   		FlagsMap.put("MathFunctionList", Pair.create(4325376, 1));// 수학/삼각함수 List
   		FlagsMap.put("TrigonometricFunctionList", Pair.create(4325376, 1));// 삼각함수 List
   		FlagsMap.put("StatisticFunctionList", Pair.create(4325376, 1));// 통계함수 List
   		FlagsMap.put("InformationFunctionList", Pair.create(4325376, 1));// 정보함수 List
   		FlagsMap.put("ScienceFunctionList", Pair.create(4325376, 1));// 공학함수 List
   		FlagsMap.put("DatabaseFunctionList", Pair.create(4325376, 1));// 데이터베이스함수 List
   		FlagsMap.put("ShapeStyleList", Pair.create(0, 0));// 도형 스타일 List
   		FlagsMap.put("GradationBrushList", Pair.create(0, 0));// 그라데이션 색상 / 빈 그라데이션
   		FlagsMap.put("ShapeGlowList", Pair.create(0, 0));// 그림자 스타일 List
   		
   		
   		
   		FlagsMap.put("ConfigDlg", Pair.create(4096, 0));//환경설정
   		FlagsMap.put("ToggleRowColHeader", Pair.create(4096, 0));
   		FlagsMap.put("View_Fix", Pair.create(4112, 0));
	}
	
}
