/*
 * Declares a content that rewrites shape data and accepts a fill as the listener for its changes.
 */
package app.shape;

import model.ShapeData;

public interface PathContent extends Content {
    ShapeData modifyShape(ShapeData shapeData);

    void addListener(FillContent fillContent);
}
