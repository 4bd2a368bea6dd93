package app.color

// ---------------------------------------------------------------------------
//  Matrix helper functions, operating on 3x3 matrices stored in column-major
//  FloatArrays
// ---------------------------------------------------------------------------

/**
 * Computes the inverse of a 3x3 matrix stored in column-major order.
 *
 * @param mat 3x3 matrix in column-major FloatArray form.
 * @return The inverse matrix in the same format.
 */
fun invert3x3(mat: FloatArray): FloatArray {
    val a00 = mat[0]; val a01 = mat[3]; val a02 = mat[6]
    val a10 = mat[1]; val a11 = mat[4]; val a12 = mat[7]
    val a20 = mat[2]; val a21 = mat[5]; val a22 = mat[8]

    val m00 = a11 * a22 - a12 * a21
    val m01 = a12 * a20 - a10 * a22
    val m02 = a10 * a21 - a11 * a20

    // A zero determinant gives infinite or NaN entries rather than an exception.
    val det = a00 * m00 + a01 * m01 + a02 * m02

    // The output has the length of the input, but only the first nine entries are written.
    val inv = FloatArray(mat.size)
    inv[0] = m00 / det
    inv[1] = m01 / det
    inv[2] = m02 / det
    inv[3] = (a02 * a21 - a01 * a22) / det
    inv[4] = (a00 * a22 - a02 * a20) / det
    inv[5] = (a01 * a20 - a00 * a21) / det
    inv[6] = (a01 * a12 - a02 * a11) / det
    inv[7] = (a02 * a10 - a00 * a12) / det
    inv[8] = (a00 * a11 - a01 * a10) / det
    return inv
}

/**
 * Multiplies two 3x3 matrices stored in column-major order: result = a * b
 *
 * @param a Left operand, column-major.
 * @param b Right operand, column-major.
 * @return The product matrix, column-major.
 */
fun multiply3x3(a: FloatArray, b: FloatArray): FloatArray {
    val result = FloatArray(9)
    // An operand shorter than nine entries yields the all-zero matrix.
    if (a.size < 9 || b.size < 9) return result
    val a00 = a[0]; val a01 = a[3]; val a02 = a[6]
    val a10 = a[1]; val a11 = a[4]; val a12 = a[7]
    val a20 = a[2]; val a21 = a[5]; val a22 = a[8]
    val b00 = b[0]; val b01 = b[3]; val b02 = b[6]
    val b10 = b[1]; val b11 = b[4]; val b12 = b[7]
    val b20 = b[2]; val b21 = b[5]; val b22 = b[8]

    result[0] = a00 * b00 + a01 * b10 + a02 * b20
    result[1] = a10 * b00 + a11 * b10 + a12 * b20
    result[2] = a20 * b00 + a21 * b10 + a22 * b20
    result[3] = a00 * b01 + a01 * b11 + a02 * b21
    result[4] = a10 * b01 + a11 * b11 + a12 * b21
    result[5] = a20 * b01 + a21 * b11 + a22 * b21
    result[6] = a00 * b02 + a01 * b12 + a02 * b22
    result[7] = a10 * b02 + a11 * b12 + a12 * b22
    result[8] = a20 * b02 + a21 * b12 + a22 * b22
    return result
}

/**
 * Multiplies a 3x3 matrix by a vector of length 3 (column-major).
 *
 * @param mat Column-major 3x3 matrix.
 * @param vec Length-3 vector, modified in-place.
 * @return The same [vec] array that was passed in, after transformation.
 */
fun transformVector(mat: FloatArray, vec: FloatArray): FloatArray {
    // Short input leaves vec untouched.
    if (mat.size < 9 || vec.size < 3) return vec
    // x, y and z are copied first because vec is overwritten while it is still being read.
    val x = vec[0]; val y = vec[1]; val z = vec[2]
    vec[0] = mat[0] * x + mat[3] * y + mat[6] * z
    vec[1] = mat[1] * x + mat[4] * y + mat[7] * z
    vec[2] = mat[2] * x + mat[5] * y + mat[8] * z
    return vec
}

/**
 * Computes the matrix that adapts colors from [srcWhitePoint] to [dstWhitePoint]
 * using the adaptation [matrix]. Both white point arrays are transformed in place.
 */
fun computeAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
    // Both arrays passed in are overwritten with their adapted values.
    transformVector(matrix, srcWhitePoint)
    transformVector(matrix, dstWhitePoint)
    // Per-channel ratio of destination to source in the adapted space
    val scale = floatArrayOf(
        dstWhitePoint[0] / srcWhitePoint[0],
        dstWhitePoint[1] / srcWhitePoint[1],
        dstWhitePoint[2] / srcWhitePoint[2],
    )
    // The result is inverse(M) * diag(scale) * M, so equal white points give the identity, up to
    // rounding.
    val inverse = invert3x3(matrix)
    return multiply3x3(
        inverse,
        floatArrayOf(
            matrix[0] * scale[0], matrix[1] * scale[1], matrix[2] * scale[2],
            matrix[3] * scale[0], matrix[4] * scale[1], matrix[5] * scale[2],
            matrix[6] * scale[0], matrix[7] * scale[1], matrix[8] * scale[2],
        ),
    )
}

// ---------------------------------------------------------------------------
//  Adaptation / conversion entry points
// ---------------------------------------------------------------------------

/**
 * Adapts the [colorSpace] to the standard white point [Illuminants.standard].
 * If the color space is not an RGB color space, or its white point already
 * matches the standard white point, [colorSpace] is returned verbatim.
 *
 * Otherwise, a new color space (with id -1) is created, identical to the specified
 * [colorSpace] but with the standard white point and an adapted transform.
 *
 * @param colorSpace The color space to adapt.
 * @return The adapted color space, or [colorSpace] itself.
 */
fun adaptToWhitePoint(colorSpace: ColorSpace): ColorSpace {
    if (JsBridge.areEqual(colorSpace.model, JsBridge.RGB)) {
        // Any space with the RGB model must be an RgbColorSpace, or this cast throws.
        val rgb = colorSpace as RgbColorSpace
        val src = rgb.whitePoint
        val dst = Illuminants.standard
        if (!sameWhitePoint(src, dst)) {
            val dstXyz = dst.toXyz()
            // The adaptation is applied after rgb.transform, because the left operand acts last on
            // a vector.
            val transform = multiply3x3(
                computeAdaptation(
                    Adaptation.standard.matrix,
                    src.toXyz(),
                    dstXyz,
                ),
                rgb.transform,
            )
            // The copy takes id -1, the only id outside 0..63 that the base class accepts.
            return RgbColorSpace(
                rgb.name,
                rgb.primaries,
                dst,
                transform,
                rgb.transferFunction,
                rgb.inverseTransferFunction,
                rgb.min,
                rgb.max,
                rgb.transferParameters,
                -1,
            )
        }
    }
    return colorSpace
}

/**
 * Checks if two white points are approximately the same.
 *
 * @param a The first white point.
 * @param b The second white point.
 * @return true if the two points are similar to within a certain threshold, false otherwise.
 */
fun sameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean {
    if (a === b) return true
    // This checks each coordinate within 0.001, so 0.3000 and 0.3008 count as the same. There is
    // no check on Y.
    return kotlin.math.abs(a.x - b.x) < 0.001f && kotlin.math.abs(a.y - b.y) < 0.001f
}

/**
 * Creates a transform between two color spaces to encode from the source and
 * decode into the destination.
 *
 * The same instance yields an identity transform; two RGB model color spaces
 * yield a dedicated RGB-to-RGB transform.
 *
 * @param source The source color space to transform from.
 * @param destination The destination color space to transform into.
 * @return A [ColorTransform] that can convert colors from [source] to [destination].
 */
fun createTransform(source: ColorSpace, destination: ColorSpace): ColorTransform {
    // Only the same instance takes this path. Equal but distinct spaces fall through.
    if (source === destination) {
        return IdentityColorTransform(source, source, 1)
    }

    val srcModel = source.model
    val dstModel = destination.model

    // Both RGB model color spaces
    return if (JsBridge.areEqual(srcModel, JsBridge.RGB) &&
        JsBridge.areEqual(dstModel, JsBridge.RGB)
    ) {
        // Both casts assume that the RGB model implies RgbColorSpace.
        ColorTransform.RgbToRgb(
            source = source as RgbColorSpace,
            destination = destination as RgbColorSpace,
        )
    } else {
        // Generic transform path
        ColorTransform(source, destination, 0)
    }
}
