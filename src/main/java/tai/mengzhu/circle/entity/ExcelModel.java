/*
 * Holds the text and style of one grid cell. A new cell starts with empty text, black 14-point
 * letters in the default typeface on white, and no bold, italic, underline or strike-through. The
 * copy constructor assigns every field from the source, so the copy's setters never change the
 * source cell, while the Colour and TypefaceModel objects themselves are shared between the two.
 */
package tai.mengzhu.circle.entity;

import jxl.format.Colour;

/**
 * One cell of the editor's grid: its text and style.
 */
public class ExcelModel {
    private String content = "";
    /**
     * Text and background colours are jxl Colour values, the type jxl cell formats use for font
     * and background colours.
     */
    private Colour textColor = Colour.BLACK;
    /**
     * Point size. An empty cell in a loaded sheet reads back as 14.
     */
    private int textSize = 14;
    /**
     * Each new cell asks for the default typeface when it is constructed.
     */
    private TypefaceModel textTypeface = TypefaceModel.getDefaultTypeface();
    private Colour bgColor = Colour.WHITE;
    private boolean bold;
    private boolean italic;
    private boolean underlineText;
    private boolean strikeThruText;

    public ExcelModel() {
    }

    /**
     * Copies all nine fields one by one, so a field added to the class must also be added here or
     * copies will keep its default.
     */
    public ExcelModel(ExcelModel other) {
        content = other.content;
        textColor = other.textColor;
        textSize = other.textSize;
        textTypeface = other.textTypeface;
        bgColor = other.bgColor;
        bold = other.bold;
        italic = other.italic;
        underlineText = other.underlineText;
        strikeThruText = other.strikeThruText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Colour getTextColor() {
        return textColor;
    }

    public void setTextColor(Colour textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public TypefaceModel getTextTypeface() {
        return textTypeface;
    }

    public void setTextTypeface(TypefaceModel textTypeface) {
        this.textTypeface = textTypeface;
    }

    public Colour getBgColor() {
        return bgColor;
    }

    public void setBgColor(Colour bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderlineText() {
        return underlineText;
    }

    public void setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
    }

    public boolean isStrikeThruText() {
        return strikeThruText;
    }

    public void setStrikeThruText(boolean strikeThruText) {
        this.strikeThruText = strikeThruText;
    }
}
