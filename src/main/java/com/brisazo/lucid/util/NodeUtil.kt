/*
 * Classifies content nodes by comparing a node's parentId, or a raw id string, against fixed node
 * ids, and keeps further named node ids as constants. The node checks return false when parentId
 * is null, while isMap instead loads the node's top-level book through ContentRepository and
 * checks that book's parent.
 */
package com.brisazo.lucid.util

import app.content.ContentNodeEntity
import app.learningpath.LearningPaths
import com.brisazo.lucid.repositories.ContentRepository

/**
 * A null parentId falls through the elvis to false, so a root node is never a book.
 */
fun ContentNodeEntity.isBook(): Boolean = parentId?.let { it == weeklyBooksNodeId } ?: false

fun ContentNodeEntity.isWeeklyCourse() = parentId?.let { it == weeklyCourseId } ?: false
fun String.isWeeklyCourseId() = this == weeklyCourseId

/**
 * A blank cardType of spaces still counts as a card, because only null or empty fails.
 */
fun ContentNodeEntity.isCard(): Boolean = cardType.isNullOrEmpty().not()

fun ContentNodeEntity.isShortContent() = parentId?.let { it == shortContentId } ?: false
fun String.isShortContentId() = this == shortContentId

fun ContentNodeEntity.isBookCourse() = parentId?.let { it == courseId } ?: false
private const val courseId = "-MK09wejMKkD1jl9q6Ed"
fun String.isCourseId() = this == courseId

/**
 * Must run in a coroutine, and it throws IllegalArgumentException rather than returning false when
 * topLevelBookId has no stored node.
 */
suspend fun ContentNodeEntity.isMap(contentRepository: ContentRepository): Boolean {
    val node = contentRepository.getContentNodeOneShotOrNull(this.topLevelBookId)
        ?: throw IllegalArgumentException("Node with ID ${this.topLevelBookId} not found")
    return node.parentId == mapsContentId
}

/**
 * Built when this file's top-level properties are first initialized, from the mapId of every
 * learning path, and duplicate map ids collapse in the set.
 */
val learningPathMaps = LearningPaths.learningPaths.map { it.mapId }.toSet()

const val weeklyBooksNodeId = "-LpFB6DkTKw6TxgzF3w6"
fun String.isBookId() = this == weeklyBooksNodeId
private const val weeklyCourseId = "-MoF5LhQBD57dHy_hhEf"
const val shortContentId = "-MEYFI_kd8bpJYLacnkE"
const val mapsContentId = "-NRdOqr1_SirJAgY1QQL"
fun String.isMapContentId() = this == mapsContentId

const val financeAndInvesting = "-O3iFuBdylnIitE1mTRl"
const val buddhismAsLife = "-OIH2lGHFZf0Cuu0ssut"
const val dhammapada = "-OQh78XMeSjfjT8aijFK"
const val stoicismAndAnxiety = "-OIRniF76VCPlKZQophd"
const val theSecondArrow = "-ONMCEMowJYBakHfx626"
const val philosophyOfAnxiety = "-OCAHYPwseLmj9hEKgU6"
const val thales = "-ORHSK08R-yT_Gz9FlPS"
const val thomasAquinas = "-OQnHdUQjdkGJY63WcP8"
const val machiavelliOnPower = "-OPbDXD3Kb4sUtun98Jn"
const val principalsOfProductivity = "-NtMA--KT2NyPmvh1F4l"
const val buddhismForTheModernDayMapId = "-OWXB3SWl_36uFfWX4Ds"
const val happinessMapId = "-NkGX_Z5HhbAR5A9KMOq"
const val trolleyProblem = "-ONMC7EfRSzrPekugWlD"
const val theRingOfGyges = "-OOcOkL9SMSe13qVgZtJ"
const val kaagMapId = "-NVpoVvj5wOL10pwgKhQ"
const val psychMapId = "-NgdZlTnsl1JcwxfJKba"
